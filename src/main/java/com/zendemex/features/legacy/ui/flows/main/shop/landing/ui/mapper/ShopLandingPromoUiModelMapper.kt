/*
 * Turns a domain ShopPromo.Data into the promo banner UI model. Texts are resolved through the
 * string provider, and the background falls back to a theme color.
 */
package com.zendemex.features.legacy.ui.flows.main.shop.landing.ui.mapper

import com.zendemex.base.presentation.model.ColorPresentation
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.util.color.ColorProvider
import com.zendemex.domain.sustainabilitypromo.model.ShopPromo
import com.zendemex.features.sustainabilitypromo.ui.model.SustainabilityPromoUiModel
import com.zendemex.localisation.StringProvider

class ShopLandingPromoUiModelMapper(
    private val stringProvider: StringProvider,
    private val colorProvider: ColorProvider,
) {

    /**
     * firstHeader and subHeader are used as string keys, not shown text. Icon, link and deeplink
     * flag pass through unchanged. If no color comes out of backgroundColor, neutral_100 from
     * colorProvider is used.
     */
    fun apply(params: ShopPromo.Data) = SustainabilityPromoUiModel(
        title = stringProvider.getString(params.firstHeader),
        description = stringProvider.getString(params.subHeader),
        bannerIcon = params.bannerLogo,
        linkUrl = params.linkUrl,
        backgroundColor = ColorPresentation
            .fromValue(params.backgroundColor)
            .extractColorOrDefault(colorProvider.getColor(R.color.neutral_100)),
        isDeeplink = params.isDeeplink,
    )
}
