/*
 * Builds the shop landing UI model. Every text comes from stringProvider under the fixed companion
 * keys. The caller supplies the banner, plan URL and region flag, and only the image depends on
 * that flag.
 */
package com.zendemex.features.legacy.ui.flows.main.shop.landing.ui.mapper

import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.ui.flows.main.shop.landing.ui.model.ShopLandingUiModel
import com.zendemex.features.sustainabilitypromo.ui.model.SustainabilityPromoUiModel
import com.zendemex.localisation.StringProvider

class ShopLandingUiModelMapper(
    private val stringProvider: StringProvider
) {

    /**
     * banner is stored unchanged as shopPromoBanner and url becomes buildYourPlanUrl. No
     * validation is done on either.
     */
    fun apply(
        banner: SustainabilityPromoUiModel,
        url: String,
        isUs: Boolean
    ) = ShopLandingUiModel(
        firstPartTitle = stringProvider.getString(KEY_FIRST_HEADER),
        secondPartTitle = stringProvider.getString(KEY_SECOND_HEADER),
        bigImage = provideBannerImage(isUs),
        message = stringProvider.getString(KEY_SUB_HEADER),
        webViewTitle = stringProvider.getString(KEY_TOOLBAR_TITLE),
        toolBarTitle = stringProvider.getString(KEY_PRODUCT_TYPE_TEXT),
        buttonText = stringProvider.getString(KEY_BUTTON_TEXT),
        buildYourPlanUrl = url,
        shopPromoBanner = banner
    )

    /**
     * isUs=true picks the US banner drawable; false picks the default one.
     */
    private fun provideBannerImage(
        isUs: Boolean
    ) = if (isUs) {
        R.drawable.shop_landing_banner_us
    } else {
        R.drawable.shop_landing_banner
    }

    /**
     * Localisation keys. webViewTitle reads the navigation title key, while toolBarTitle reads
     * shop_tab, so renaming a key changes a different field than its name suggests.
     */
    companion object {
        private const val KEY_FIRST_HEADER = "plansRevamp.mainSection.title.first"
        private const val KEY_SECOND_HEADER = "plansRevamp.mainSection.title.second"
        private const val KEY_SUB_HEADER = "plansRevamp.mainSection.message"
        private const val KEY_TOOLBAR_TITLE = "plansRevamp.navigation.title"
        private const val KEY_PRODUCT_TYPE_TEXT = "shop_tab"
        private const val KEY_BUTTON_TEXT = "plansRevamp.button.buildYourPlan"
    }
}
