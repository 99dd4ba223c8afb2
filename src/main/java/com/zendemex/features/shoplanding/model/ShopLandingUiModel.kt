/*
 * Holds the texts, image resource id, plan URL and promo banner that the shop landing screen
 * shows. EMPTY is a blank instance with empty strings, a zero image id and the banner model's own
 * EMPTY.
 */
package com.zendemex.features.shoplanding.model

import com.zendemex.core.sustainabilitypromo.ui.model.SustainabilityPromoUiModel

data class ShopLandingUiModel(
    val firstPartTitle: String,
    val secondPartTitle: String,
    val bigImage: Int,
    val message: String,
    val webViewTitle: String,
    val toolBarTitle: String,
    val buttonText: String,
    val buildYourPlanUrl: String,
    val shopPromoBanner: SustainabilityPromoUiModel
) {
    companion object {
        /**
         * The banner is passed without a name after named arguments, which Kotlin accepts because
         * it sits in its declared last position.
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
            SustainabilityPromoUiModel.EMPTY
        )
    }
}
