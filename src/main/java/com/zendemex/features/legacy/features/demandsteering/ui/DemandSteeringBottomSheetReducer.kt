/*
 * Turns each sheet intent into the next state by copying the old state. InitDataLoading fills
 * weekId, and each Show intent sets uiDialogState to its step. Analytics, Error and Ignore return
 * the old state as it is.
 */
package com.zendemex.features.legacy.features.demandsteering.ui

import com.zendemex.food.menu.api.WeekId
import com.zendemex.base.presentation.mvi.Reducer

class DemandSteeringBottomSheetReducer : Reducer<DemandSteeringBottomSheetState, DemandSteeringBottomSheetIntents> {

    override fun invoke(
        old: DemandSteeringBottomSheetState,
        intent: DemandSteeringBottomSheetIntents
    ): DemandSteeringBottomSheetState {
        // The when covers the whole sealed class, so a new intent will not compile until it gets a
        // branch. For example, InitDataLoading("w1", "s1") gives WeekId("w1", "s1") and leaves
        // uiDialogState unchanged.
        return when (intent) {
            is DemandSteeringBottomSheetIntents.Analytics, is DemandSteeringBottomSheetIntents.Error -> old
            is DemandSteeringBottomSheetIntents.InitDataLoading ->
                old.copy(weekId = WeekId(intent.weekId, intent.subscriptionId))
            is DemandSteeringBottomSheetIntents.ShowChangeDateDialog ->
                old.copy(uiDialogState = DemandSteeringBottomSheetState.UiDialogState.CHANGE_DAY)
            is DemandSteeringBottomSheetIntents.ShowPermanentSwitchDialog ->
                old.copy(uiDialogState = DemandSteeringBottomSheetState.UiDialogState.PERMANENT_SWITCH)
            is DemandSteeringBottomSheetIntents.ShowSuccessDialog ->
                old.copy(uiDialogState = DemandSteeringBottomSheetState.UiDialogState.SUCCESS)
            DemandSteeringBottomSheetIntents.Ignore -> old
        }
    }
}
