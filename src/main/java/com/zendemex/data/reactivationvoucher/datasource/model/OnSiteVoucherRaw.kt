/*
 * Serializable response body for an on-site voucher, whose code may be null.
 */
package com.zendemex.data.reactivationvoucher.datasource.model

import kotlinx.serialization.Serializable

@Serializable
data class OnSiteVoucherRaw(
    val voucherCode: String?,
)
