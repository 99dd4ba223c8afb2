/*
 * Display data for the shop landing screen. It holds a title split into two parts, an image kept
 * as an Int, text for the message, web view, toolbar and button, the build-your-plan URL, and a
 * nested sustainability promo banner model.
 */
package com.zendemex.features.legacy.ui.flows.main.shop.landing.ui.model

import com.zendemex.features.sustainabilitypromo.ui.model.SustainabilityPromoUiModel

data class ShopLandingUiModel(
    val firstPartTitle: String,
    val secondPartTitle: String,
    val bigImage: Int,
    val message: String,
    val webViewTitle: String,
    val toolBarTitle: String,
    val buttonText: String,
    val buildYourPlanUrl: String,
    val shopPromoBanner: SustainabilityPromoUiModel,
) {
    companion object {
        /**
         * Placeholder made of empty strings, 0 for bigImage and the promo banner's own EMPTY;
         * ShopLandingState.EMPTY uses it as its starting model.
         */
        val EMPTY = ShopLandingUiModel(
            firstPartTitle = "",
            secondPartTitle = "",
            bigImage = 0,
            message = "",
            webViewTitle = "",
            toolBarTitle = "",
            buttonText = "",
            buildYourPlanUrl = "",
            shopPromoBanner = SustainabilityPromoUiModel.EMPTY,
        )
    }
}
