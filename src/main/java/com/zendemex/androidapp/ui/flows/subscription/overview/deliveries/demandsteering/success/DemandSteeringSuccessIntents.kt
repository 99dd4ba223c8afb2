/*
 * Defines every intent the demand-steering success screen can produce. LoadData and SetTexts carry
 * the data that changes state. The error, close, ignore and analytics intents carry no state
 * change of their own.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.success

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule.confirmation.RescheduleConfirmationUiModel
import com.zendemex.base.presentation.Intent

sealed class DemandSteeringSuccessIntents : Intent {
    data class LoadData(val arguments: DemandSteeringSuccessArgs) : DemandSteeringSuccessIntents()
    data class SetTexts(val rescheduleConfirmationUiModel: RescheduleConfirmationUiModel) : DemandSteeringSuccessIntents()
    data class Error(private val throwable: Throwable) : DemandSteeringSuccessIntents()
    data class CloseDialogWithMessage(val message: String, val buttonText: String) : DemandSteeringSuccessIntents()
    object Ignore : DemandSteeringSuccessIntents()
    object OnCloseButtonClicked : DemandSteeringSuccessIntents()
    object CloseDialog : DemandSteeringSuccessIntents()

    /**
     * Analytics intents share one nested subtype, so the reducer matches all of them with a single
     * branch.
     */
    sealed class Analytics : DemandSteeringSuccessIntents() {
        object SendGreatThanksEvent : Analytics()
    }
}
