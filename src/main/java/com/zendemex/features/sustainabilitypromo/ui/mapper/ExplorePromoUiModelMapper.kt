/*
 * Turns an ExplorePromo.Data into a SustainabilityPromoUiModel. The header and subheader go
 * through the string provider, and the background colour string becomes a colour with neutral_100
 * as the default. The logo, link and deeplink flag are copied unchanged.
 */
package com.zendemex.features.sustainabilitypromo.ui.mapper

import com.zendemex.core.sustainabilitypromo.ui.model.SustainabilityPromoUiModel
import com.zendemex.features.sustainabilitypromo.R
import com.zendemex.features.sustainabilitypromo.domain.model.ExplorePromo
import com.zendemex.localisation.StringProvider
import com.zendemex.sharedui.color.ColorProvider
import com.zendemex.base.presentation.model.ColorPresentation

class ExplorePromoUiModelMapper(
    private val stringProvider: StringProvider,
    private val colorProvider: ColorProvider
) {
    /**
     * The arguments are positional, so their order must match the SustainabilityPromoUiModel
     * constructor; swapping the two header strings would still compile.
     */
    fun apply(params: ExplorePromo.Data) = SustainabilityPromoUiModel(
        stringProvider.getString(params.firstHeader),
        stringProvider.getString(params.subHeader),
        params.bannerLogo,
        params.linkUrl,
        ColorPresentation.fromValue(params.backgroundColor)
            .extractColorOrDefault(colorProvider.getColor(R.color.neutral_100)),
        params.isDeeplink
    )
}
