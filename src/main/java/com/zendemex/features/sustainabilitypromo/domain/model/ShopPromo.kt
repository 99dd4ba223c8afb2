/*
 * Models the shop promo result: NoData when nothing is to be shown, or Data holding the banner's
 * strings and deeplink flag.
 */
package com.zendemex.features.sustainabilitypromo.domain.model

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
