/*
 * Exception whose message embeds the voucher type, shown as "null" when absent.
 */
package com.zendemex.features.loyaltychallenge.data.model

data class UnsupportedRewardVoucherTypeException(
    private val voucherType: String?
) : Exception("Unsupported voucher type: $voucherType")
