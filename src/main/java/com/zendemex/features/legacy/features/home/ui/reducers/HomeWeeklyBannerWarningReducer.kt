/*
 * Reducer that attaches a weekly warning banner to the home delivery of one week. invoke passes
 * the intent's week index and message to updateItems. updateItems copies each HomeDeliveryUiModel
 * whose weekIndex matches, giving it a new WeeklyBannerUiModel, and leaves all other items as they
 * are.
 */
package com.zendemex.features.legacy.features.home.ui.reducers

import com.zendemex.features.legacy.features.home.ui.models.ShowWeeklyBanner
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.base.presentation.mvi.Reducer
import com.zendemex.features.legacy.features.home.ui.models.HomeDeliveryUiModel
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.features.legacy.features.menu.editable.ui.model.WeeklyBannerUiModel

class HomeWeeklyBannerWarningReducer : Reducer<HomeState, ShowWeeklyBanner> {
    override fun invoke(old: HomeState, intent: ShowWeeklyBanner): HomeState {
        val newItems = updateItems(
            oldItems = old.items,
            weekId = intent.weekIndex,
            warningMessage = intent.message
        )

        return old.copy(items = newItems)
    }

    private fun updateItems(
        oldItems: List<UiModel>,
        weekId: Int,
        warningMessage: String
    ): List<UiModel> {
        return oldItems.map { model ->
            when {
                // Matching is by weekIndex alone, so several deliveries with the same index all
                // get the banner, and with no match the list is unchanged. Any earlier banner on a
                // matching delivery is overwritten.
                model is HomeDeliveryUiModel && weekId == model.weekIndex -> updateWeeklyBannerForWeekId(
                    homeDeliveryUiModel = model,
                    warningMessage = warningMessage
                )
                else -> model
            }
        }
    }

    /**
     * Only the message is set on the new WeeklyBannerUiModel; every other delivery field is copied
     * from the existing model.
     */
    private fun updateWeeklyBannerForWeekId(
        homeDeliveryUiModel: HomeDeliveryUiModel,
        warningMessage: String
    ) = homeDeliveryUiModel.copy(weeklyBanner = WeeklyBannerUiModel(message = warningMessage))
}
