/*
 * Reduces a week-actions intent into home state by rebuilding the item list once, keeping its
 * order and length, with only the matching deliveries changed.
 */
package com.zendemex.features.legacy.features.home.ui.reducers

import com.zendemex.features.legacy.features.home.ui.models.WeekActions
import com.zendemex.features.legacy.features.home.ui.models.HomeDeliveryUiModel
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.features.legacy.features.home.ui.reducers.mappers.WeekActionsMapper
import com.zendemex.base.presentation.mvi.Reducer

class WeekActionsReducer(
    private val weekActionsMapper: WeekActionsMapper,
) : Reducer<HomeState, WeekActions> {

    override fun invoke(
        old: HomeState,
        intent: WeekActions,
    ): HomeState {
        return old.copy(
            items = old.items.map { item ->

                when (item) {
                    is HomeDeliveryUiModel -> when (item.weekId) {
                        // Only a delivery whose weekId equals the intent's weekId gets a new
                        // weekActionState from the mapper. For example, with deliveries for weeks
                        // A and B and an intent for B, the A delivery and every non-delivery item
                        // stay as they were.
                        intent.weekId -> item.copy(weekActionState = weekActionsMapper.apply(intent))
                        else -> item
                    }
                    else -> item
                }
            }
        )
    }
}
