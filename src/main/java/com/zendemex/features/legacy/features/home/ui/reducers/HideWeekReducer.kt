/*
 * Marks the delivery row whose weekIndex equals the intent's index as force-hidden, and returns a
 * copied state with every other item left untouched.
 */
package com.zendemex.features.legacy.features.home.ui.reducers

import com.zendemex.features.legacy.features.home.ui.models.HomeDeliveryUiModel
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents.Internal.HideWeek
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.base.presentation.mvi.Reducer

class HideWeekReducer : Reducer<HomeState, HideWeek> {

    override fun invoke(old: HomeState, intent: HideWeek): HomeState {
        return old.copy(
            items = old.items.map { homeUiModel ->
                if (homeUiModel is HomeDeliveryUiModel && homeUiModel.weekIndex == intent.index) {
                    // Clears isUpdating while forcing the week hidden. Every delivery item sharing
                    // that weekIndex is hidden, and when no item matches, the list comes back with
                    // the same contents.
                    homeUiModel.copy(isUpdating = false, forceHideWeek = true)
                } else {
                    homeUiModel
                }
            }
        )
    }
}
