/*
 * Says whether the market deals section is hidden or shown; a shown section is either a banner
 * list or a carousel with count, category and tile image.
 */
package com.zendemex.features.legacy.features.addonshomemarketdeals.domain.model

sealed class AddonsHomeMarketDealsStatus {
    object Hide : AddonsHomeMarketDealsStatus()

    sealed class Show : AddonsHomeMarketDealsStatus() {
        data class Banner(val bannerList: List<HomeMarketBanners>) : Show()

        data class Carousel(
            val addonsCarouselCount: Int,
            val category: String,
            val marketTileImageURL: String,
        ) : Show()
    }
}
