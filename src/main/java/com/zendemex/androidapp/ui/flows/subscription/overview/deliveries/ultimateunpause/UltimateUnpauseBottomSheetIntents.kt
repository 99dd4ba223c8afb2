/*
 * The intents the bottom sheet sends to its view model: loading the ids, which step is showing,
 * where a dismissal came from, and an analytics dismiss event. The reducer leaves the state
 * unchanged for Ignore, Error and Analytics.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause

import com.zendemex.base.presentation.Intent
import org.threeten.bp.ZonedDateTime

sealed class UltimateUnpauseBottomSheetIntents : Intent {
    /**
     * weekId receives the fragment's delivery date id.
     */
    data class InitDataLoading(val weekId: String, val subscriptionId: String) :
        UltimateUnpauseBottomSheetIntents()

    object ShowChangeDateDialog : UltimateUnpauseBottomSheetIntents()

    data class ShowSuccessDialog(private val oldDeliveryDate: String, val newDeliveryZonedDateTime: ZonedDateTime) :
        UltimateUnpauseBottomSheetIntents()

    data class ChangeDismissSource(val sourceOfDismiss: UltimateUnpauseBottomSheetState.SourceOfDismiss) :
        UltimateUnpauseBottomSheetIntents()

    object Ignore : UltimateUnpauseBottomSheetIntents()

    data class Error(private val throwable: Throwable) : UltimateUnpauseBottomSheetIntents()

    sealed class Analytics : UltimateUnpauseBottomSheetIntents() {
        object SendDismissEvent : Analytics()
    }
}
