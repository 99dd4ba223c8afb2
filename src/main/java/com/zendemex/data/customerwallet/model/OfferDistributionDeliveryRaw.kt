/*
 * Identifies a delivery by id; its units list stays null unless supplied.
 */
package com.zendemex.data.customerwallet.model

internal data class OfferDistributionDeliveryRaw(
    val id: String,
    val units: List<OfferDistributionUnitRaw>? = null
)
