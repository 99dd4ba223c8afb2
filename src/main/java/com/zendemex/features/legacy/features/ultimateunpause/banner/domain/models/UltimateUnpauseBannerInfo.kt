/*
 * Holds the result of banner resolution. Visible carries the subscription and week values the
 * banner needs, and Hidden carries nothing.
 */
package com.zendemex.features.legacy.features.ultimateunpause.banner.domain.models

sealed class UltimateUnpauseBannerInfo {
    data class Visible(
        val subscriptionId: String,
        val deliveryDateId: String,
        val firstAvailableDeliveryDate: String
    ) : UltimateUnpauseBannerInfo()

    object Hidden : UltimateUnpauseBannerInfo()
}
