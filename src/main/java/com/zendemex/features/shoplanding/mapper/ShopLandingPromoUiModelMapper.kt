/*
 * Turns a shop promo's data into the banner UI model. Both headers are resolved through the
 * StringProvider, and the logo, link and deeplink flag pass through unchanged. The background
 * colour is parsed from its value, with neutral_100 passed in as the default.
 */
package com.zendemex.features.shoplanding.mapper

import com.zendemex.core.sustainabilitypromo.ui.model.SustainabilityPromoUiModel
import com.zendemex.domain.sustainabilitypromo.model.ShopPromo
import com.zendemex.features.shoplanding.R
import com.zendemex.localisation.StringProvider
import com.zendemex.sharedui.color.ColorProvider
import com.zendemex.base.presentation.model.ColorPresentation

class ShopLandingPromoUiModelMapper(
    private val stringProvider: StringProvider,
    private val colorProvider: ColorProvider,
) {
    /**
     * The default colour is fetched on every call, even when the parsed value is used.
     */
    fun apply(params: ShopPromo.Data): SustainabilityPromoUiModel = SustainabilityPromoUiModel(
        stringProvider.getString(params.firstHeader),
        stringProvider.getString(params.subHeader),
        params.bannerLogo,
        params.linkUrl,
        ColorPresentation.fromValue(params.backgroundColor).extractColorOrDefault(colorProvider.getColor(R.color.neutral_100)),
        params.isDeeplink
    )
}
