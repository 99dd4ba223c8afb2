/*
 * Computes each next bottom-sheet state from the old state and one intent, copying old and
 * changing only the fields that intent carries. The step field moves from ChangeDay to Success,
 * following the fragment's child transactions. The new delivery date is stored only on success.
 * Intents that carry nothing for the state return old unchanged.
 */
package com.zendemex.features.legacy.features.ultimateunpause.ui

import com.zendemex.features.legacy.features.ultimateunpause.ui.models.UltimateUnpauseBottomSheetIntents
import com.zendemex.features.legacy.features.ultimateunpause.ui.models.UltimateUnpauseBottomSheetState
import com.zendemex.food.menu.api.WeekId
import com.zendemex.base.presentation.mvi.Reducer

class UltimateUnpauseBottomSheetReducer :
    Reducer<UltimateUnpauseBottomSheetState, UltimateUnpauseBottomSheetIntents> {

    override fun invoke(
        old: UltimateUnpauseBottomSheetState,
        intent: UltimateUnpauseBottomSheetIntents
    ): UltimateUnpauseBottomSheetState {
        return when (intent) {
            is UltimateUnpauseBottomSheetIntents.InitDataLoading -> {
                // Example: ids "d1" and "s1" give WeekId(id = "d1", subscriptionId = "s1"). Empty
                // strings from missing arguments pass through unchecked.
                old.copy(weekId = WeekId(id = intent.weekId, subscriptionId = intent.subscriptionId))
            }

            is UltimateUnpauseBottomSheetIntents.ShowChangeDateDialog -> {
                old.copy(state = UltimateUnpauseBottomSheetState.State.ChangeDay)
            }

            is UltimateUnpauseBottomSheetIntents.ShowSuccessDialog -> {
                // Only the new date is kept; the old delivery date in the intent is not stored in
                // state.
                old.copy(
                    state = UltimateUnpauseBottomSheetState.State.Success,
                    newDeliveryDate = intent.newDeliveryZonedDateTime
                )
            }

            is UltimateUnpauseBottomSheetIntents.ChangeDismissSource -> {
                old.copy(sourceOfDismiss = intent.sourceOfDismiss)
            }

            UltimateUnpauseBottomSheetIntents.Ignore,
            is UltimateUnpauseBottomSheetIntents.Analytics,
            is UltimateUnpauseBottomSheetIntents.Error -> {
                // Returning the same instance leaves state untouched, so these intents pass
                // through the reducer unchanged.
                old
            }
        }
    }
}
