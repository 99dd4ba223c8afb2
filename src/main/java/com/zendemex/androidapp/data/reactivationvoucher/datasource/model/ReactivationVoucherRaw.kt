/*
 * Raw voucher shape used by the disk and memory data sources and by the mapper.
 */
package com.zendemex.androidapp.data.reactivationvoucher.datasource.model

data class ReactivationVoucherRaw(
    val voucherCode: String,
    val isFromDeeplink: Boolean,
    val isValid: Boolean
)
