/*
 * Handles ShowWeeklyBanner by replacing the weekly banner of each delivery row whose weekIndex
 * equals the intent's, leaving all other items and the list order as they were. The intent's
 * message becomes the banner's localizationDateReference, and a null message is passed through as
 * null.
 */
package com.zendemex.androidapp.ui.flows.home.reducers

import com.zendemex.androidapp.ui.flows.home.HomeIntents.Internal.ShowWeeklyBanner
import com.zendemex.androidapp.ui.flows.home.HomeState
import com.zendemex.androidapp.ui.flows.home.models.HomeDeliveryUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.WeeklyBannerUiModel
import com.zendemex.base.presentation.Reducer
import com.zendemex.base.presentation.model.UiModel

class HomeWeeklyBannerWarningReducer : Reducer<HomeState, ShowWeeklyBanner> {
    override fun invoke(old: HomeState, intent: ShowWeeklyBanner): HomeState {
        return old.copy(
            items = old.items.updateItems(weekIndexToUpdate = intent.weekIndex, localizationDateReference = intent.message)
        )
    }

    private fun List<UiModel>.updateItems(
        weekIndexToUpdate: Int,
        localizationDateReference: String?
    ): List<UiModel> {
        // Every matching HomeDeliveryUiModel is updated, not just the first. With rows for weeks
        // 0, 1 and 2 and weekIndex 1, only the second row changes; with no match the items are
        // unchanged.
        return map {
            when {
                it is HomeDeliveryUiModel && weekIndexToUpdate == it.weekIndex -> updateWeeklyBannerForWeekId(it, localizationDateReference)
                else -> it
            }
        }
    }

    /**
     * The banner is rebuilt from scratch, so any other WeeklyBannerUiModel parameters take their
     * defaults instead of being copied from the row's existing banner.
     */
    private fun updateWeeklyBannerForWeekId(
        segment: HomeDeliveryUiModel,
        localizationDateReference: String?
    ) = segment.copy(weeklyBannerUiModel = WeeklyBannerUiModel(localizationDateReference = localizationDateReference))
}
