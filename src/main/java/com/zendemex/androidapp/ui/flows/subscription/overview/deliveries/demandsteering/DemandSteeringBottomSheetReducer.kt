/*
 * Turns each bottom sheet intent into the next state by copying the old one. A load request stores
 * a WeekId built from its two ids, and each dialog intent sets which dialog shows. All other
 * intents return the old state as it is.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.DemandSteeringBottomSheetState.UiDialogState
import com.zendemex.base.presentation.Reducer
import com.zendemex.domain.delivery.model.WeekId

class DemandSteeringBottomSheetReducer : Reducer<DemandSteeringBottomSheetState, DemandSteeringBottomSheetIntents> {

    /**
     * The when is an expression over a sealed class, so it must be exhaustive, and a new intent
     * subtype fails compilation until it gets a branch here.
     */
    override fun invoke(old: DemandSteeringBottomSheetState, intent: DemandSteeringBottomSheetIntents) =
        when (intent) {
            is DemandSteeringBottomSheetIntents.InitDataLoading -> old.copy(
                weekId = WeekId(intent.weekId, intent.subscriptionId)
            )
            is DemandSteeringBottomSheetIntents.ShowChangeDateDialog -> old.copy(
                uiDialogState = UiDialogState.CHANGE_DAY
            )
            is DemandSteeringBottomSheetIntents.ShowPermanentSwitchDialog -> old.copy(
                uiDialogState = UiDialogState.PERMANENT_SWITCH
            )
            is DemandSteeringBottomSheetIntents.ShowSuccessDialog -> old.copy(
                uiDialogState = UiDialogState.SUCCESS
            )
            is DemandSteeringBottomSheetIntents.Analytics -> old
            DemandSteeringBottomSheetIntents.Ignore -> old
            is DemandSteeringBottomSheetIntents.Error -> old
        }
}
