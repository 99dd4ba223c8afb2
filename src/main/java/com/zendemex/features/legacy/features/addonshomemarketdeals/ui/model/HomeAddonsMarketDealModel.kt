package com.zendemex.features.legacy.features.addonshomemarketdeals.ui.model

import com.zendemex.base.presentation.model.UiModel

sealed class HomeAddonsMarketDealModel {
    object Hide : HomeAddonsMarketDealModel()

    // Groups the visible variants; each still extends the sealed base directly.
    object Show {
        data class Banner(val addonTags: HomeAddOnsMarketDealUiModel.Banner) : HomeAddonsMarketDealModel()

        /**
         * Items are typed as UiModel, so any UiModel fits, not only HomeAddOnsMarketDealUiModel
         * variants.
         */
        data class Carousel(val addonTags: List<UiModel>) : HomeAddonsMarketDealModel()
    }
}
