/*
 * Builds the shop landing UI model from fixed localisation keys, the given promo banner and plan
 * URL, and picks the US banner image when the country flag is set.
 */
package com.zendemex.features.shoplanding.mapper

import com.zendemex.core.sustainabilitypromo.ui.model.SustainabilityPromoUiModel
import com.zendemex.features.shoplanding.R
import com.zendemex.features.shoplanding.model.ShopLandingUiModel
import com.zendemex.localisation.StringProvider

class ShopLandingUiModelMapper(
    private val stringProvider: StringProvider,
) {

    /**
     * with(stringProvider) makes each getString call resolve against the injected provider; url
     * and banner are stored as given.
     */
    fun apply(
        banner: SustainabilityPromoUiModel,
        url: String,
        isCountryUs: Boolean,
    ) = with(stringProvider) {
        ShopLandingUiModel(
            firstPartTitle = getString("plansRevamp.mainSection.title.first"),
            secondPartTitle = getString("plansRevamp.mainSection.title.second"),
            bigImage = provideBannerImage(isCountryUs),
            message = getString("plansRevamp.mainSection.message"),
            webViewTitle = getString("plansRevamp.navigation.title"),
            toolBarTitle = getString("shop_tab"),
            buttonText = getString("plansRevamp.button.buildYourPlan"),
            buildYourPlanUrl = url,
            shopPromoBanner = banner,
        )
    }

    /**
     * Returns a drawable resource id: true gives shop_landing_banner_us, false gives
     * shop_landing_banner.
     */
    private fun provideBannerImage(isCountryUs: Boolean): Int = if (isCountryUs) {
        R.drawable.shop_landing_banner_us
    } else {
        R.drawable.shop_landing_banner
    }
}
