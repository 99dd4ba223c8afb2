/*
 * Serializable voucher record: code, deeplink origin flag and validity flag.
 */
package com.zendemex.data.reactivationvoucher.datasource.model

import kotlinx.serialization.Serializable

@Serializable
data class ReactivationVoucherRaw(
    val voucherCode: String,
    val isFromDeeplink: Boolean,
    val isValid: Boolean
)
