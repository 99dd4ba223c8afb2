package com.zendemex.data.customerwallet.model

import kotlinx.serialization.Serializable

/**
 * The wallet's offer distribution as the backend sends it: deliveries with their units, and promises.
 */
@Serializable
data class OfferDistributionRaw(
    val deliveries: List<DeliveryRaw>,
    val promises: List<PromiseRaw>
) {
    @Serializable
    data class DeliveryRaw(
        val id: String,
        val units: List<UnitRaw>? = null
    )
}
