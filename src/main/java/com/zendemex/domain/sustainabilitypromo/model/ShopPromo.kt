/*
 * Result of the shop promo lookup: NoData, or Data with the banner image, texts, link, colour and
 * deeplink flag.
 */
package com.zendemex.domain.sustainabilitypromo.model

sealed class ShopPromo {
    object NoData : ShopPromo()
    data class Data(
        val bannerLogo: String,
        val firstHeader: String,
        val subHeader: String,
        val linkUrl: String,
        val backgroundColor: String,
        val isDeeplink: Boolean
    ) : ShopPromo()
}
