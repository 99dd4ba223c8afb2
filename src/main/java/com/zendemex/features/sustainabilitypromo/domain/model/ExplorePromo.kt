/*
 * Result of the explore promo lookup: either the fields the banner displays, or NoData when there
 * is nothing to show.
 */
package com.zendemex.features.sustainabilitypromo.domain.model

sealed class ExplorePromo {
    data class Data(
        val bannerLogo: String,
        val firstHeader: String,
        val subHeader: String,
        val linkUrl: String,
        val backgroundColor: String,
        val isDeeplink: Boolean
    ) : ExplorePromo()
    object NoData : ExplorePromo()
}
