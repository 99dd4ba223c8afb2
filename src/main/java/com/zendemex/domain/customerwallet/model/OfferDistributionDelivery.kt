/*
 * Holds one delivery's units; the private id still counts toward equality.
 */
package com.zendemex.domain.customerwallet.model

data class OfferDistributionDelivery(
    private val id: String,
    val units: List<OfferDistributionDeliveryUnit>
)
