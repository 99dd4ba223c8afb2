package com.zendemex.features.shoplanding.mapper

import com.zendemex.core.sustainabilitypromo.ui.model.SustainabilityPromoUiModel
import com.zendemex.features.shoplanding.R
import com.zendemex.features.shoplanding.model.ShopLandingUiModel
import com.zendemex.localisation.StringProvider

class ShopLandingUiModelMapper(
    private val stringProvider: StringProvider,
) {

    /**
     * The banner and URL are passed through as given; only the text and the image depend on
     * localisation and country.
     */
    fun apply(
        banner: SustainabilityPromoUiModel,
        url: String,
        isCountryUs: Boolean,
    ) = with(stringProvider) {
        ShopLandingUiModel(
            firstTitle = getString("plansRevamp.mainSection.title.first"),
            secondTitle = getString("plansRevamp.mainSection.title.second"),
            imageId = provideBannerImage(isCountryUs),
            description = getString("plansRevamp.mainSection.message"),
            screenTitle = getString("plansRevamp.navigation.title"),
            tabTitle = getString("shop_tab"),
            planButtonLabel = getString("plansRevamp.button.buildYourPlan"),
            webUrl = url,
            banner = banner,
        )
    }

    /**
     * The US market gets its own banner drawable; every other country shares the default one.
     */
    private fun provideBannerImage(isCountryUs: Boolean): Int = if (isCountryUs) {
        R.drawable.shop_landing_banner_us
    } else {
        R.drawable.shop_landing_banner
    }
}
