/*
 * Turns the previous state and one intent into the next state. Each case copies the old state and
 * changes only the fields that intent carries. For example, ShowSuccessDialog sets state to
 * Success and sets newDeliveryDate, while weekId and sourceOfDismiss keep the values set by
 * earlier intents.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause

import com.zendemex.base.presentation.Reducer
import com.zendemex.domain.delivery.model.WeekId

class UltimateUnpauseBottomSheetReducer : Reducer<UltimateUnpauseBottomSheetState, UltimateUnpauseBottomSheetIntents> {

    /**
     * The when is used as an expression over a sealed class, so adding a new intent subclass fails
     * to compile until it is handled here.
     */
    override fun invoke(
        old: UltimateUnpauseBottomSheetState,
        intent: UltimateUnpauseBottomSheetIntents
    ): UltimateUnpauseBottomSheetState =
        when (intent) {
            is UltimateUnpauseBottomSheetIntents.InitDataLoading ->
                old.copy(weekId = WeekId(weekId = intent.weekId, subscriptionId = intent.subscriptionId))
            is UltimateUnpauseBottomSheetIntents.ShowChangeDateDialog ->
                old.copy(state = UltimateUnpauseBottomSheetState.State.ChangeDay)
            is UltimateUnpauseBottomSheetIntents.ShowSuccessDialog ->
                old.copy(
                    state = UltimateUnpauseBottomSheetState.State.Success,
                    newDeliveryDate = intent.newDeliveryZonedDateTime
                )
            is UltimateUnpauseBottomSheetIntents.ChangeDismissSource ->
                old.copy(sourceOfDismiss = intent.sourceOfDismiss)
            is UltimateUnpauseBottomSheetIntents.Analytics,
            is UltimateUnpauseBottomSheetIntents.Error,
            UltimateUnpauseBottomSheetIntents.Ignore -> old
        }
}
