/*
 * Pairs a voucher with the result of checking whether it is valid.
 */
package com.zendemex.domain.discount.communication.model

import com.zendemex.domain.voucher.repository.model.Voucher

internal data class ValidatedVoucher(
    val voucher: Voucher,
    val isValid: Boolean,
)
