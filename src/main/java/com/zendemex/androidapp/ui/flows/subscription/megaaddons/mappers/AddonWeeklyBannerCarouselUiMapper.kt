/*
 * Wraps a list of banner configs into one carousel model, mapping each banner through
 * AddonWeeklyBannerUiMapper in list order.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.mappers

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.data.configuration.model.feature.weeklysales.AddonBannerInfo

class AddonWeeklyBannerCarouselUiMapper(
    private val addonWeeklyBannerUiMapper: AddonWeeklyBannerUiMapper
) {
    /**
     * Exactly one banner sets isSingle to true. An empty list gives no items and isSingle false.
     */
    fun apply(bannersInfo: List<AddonBannerInfo>): AddonUiModel.AddonWeeklyBannerCarouselUiModel =
        AddonUiModel.AddonWeeklyBannerCarouselUiModel(
            isSingle = bannersInfo.size == 1,
            carouselItems = bannersInfo.map(addonWeeklyBannerUiMapper::apply)
        )
}
