/*
 * Holds the title, description, icon source, link, background color and deeplink flag for one
 * sustainability promo banner.
 */
package com.zendemex.core.sustainabilitypromo.ui.model

data class SustainabilityPromoUiModel(
    val title: String,
    val description: String,
    val bannerIcon: String,
    val linkUrl: String,
    val backgroundColor: Int,
    val isDeeplink: Boolean
) {
    companion object {
        /**
         * A placeholder model with blank strings, color 0 and no deeplink.
         */
        val EMPTY = SustainabilityPromoUiModel(
            title = "",
            description = "",
            bannerIcon = "",
            linkUrl = "",
            backgroundColor = 0,
            isDeeplink = false
        )
    }
}
