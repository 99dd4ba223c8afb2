/*
 * Holds the explore screen's toolbar title and promo banner model.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.explore.ui.model

import com.zendemex.core.sustainabilitypromo.ui.model.SustainabilityPromoUiModel

data class ExploreScreenUiModel(
    val toolbarTitle: String,
    val bannerUiModel: SustainabilityPromoUiModel,
) {
    companion object {
        /**
         * Blank title plus the banner's own EMPTY value, usable before real data arrives.
         */
        val EMPTY = ExploreScreenUiModel(
            toolbarTitle = "",
            bannerUiModel = SustainabilityPromoUiModel.EMPTY,
        )
    }
}
