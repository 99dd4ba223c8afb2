/*
 * Describes a promise by id; the expiration date, units and voucher code default to null.
 */
package com.zendemex.data.customerwallet.model

internal data class OfferDistributionPromiseRaw(
    val expirationDate: String? = null,
    val id: String,
    val units: List<OfferDistributionUnitRaw>? = null,
    val voucherCode: String? = null
)
