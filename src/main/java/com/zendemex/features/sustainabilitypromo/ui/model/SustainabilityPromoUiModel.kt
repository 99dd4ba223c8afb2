/*
 * Carries the title, description, icon, link URL, packed colour and deeplink flag for a
 * sustainability promo; EMPTY is an instance with blank strings, zero colour and false.
 */
package com.zendemex.features.sustainabilitypromo.ui.model

data class SustainabilityPromoUiModel(
    val title: String,
    val description: String,
    val bannerIcon: String,
    val linkUrl: String,
    val backgroundColor: Int,
    val isDeeplink: Boolean
) {
    companion object {
        val EMPTY = SustainabilityPromoUiModel(
            title = "",
            description = "",
            linkUrl = "",
            bannerIcon = "",
            backgroundColor = 0,
            isDeeplink = false
        )
    }
}
