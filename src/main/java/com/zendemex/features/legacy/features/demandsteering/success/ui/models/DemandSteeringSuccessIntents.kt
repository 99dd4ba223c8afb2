/*
 * Intents the demand steering success screen can receive. They cover user clicks and dialog
 * closes, loading the screen's arguments, setting the confirmation texts and errors, plus an
 * analytics event kept under a nested sealed Analytics branch.
 */
package com.zendemex.features.legacy.features.demandsteering.success.ui.models

import com.zendemex.features.legacy.features.demandsteering.success.domain.DemandSteeringSuccessArgs
import com.zendemex.features.legacy.features.hmt.ui.model.RescheduleConfirmationUiModel
import com.zendemex.base.presentation.mvi.Intent

sealed class DemandSteeringSuccessIntents : Intent {
    object OnCloseButtonClicked : DemandSteeringSuccessIntents()
    object Ignore : DemandSteeringSuccessIntents()
    object CloseDialog : DemandSteeringSuccessIntents()
    data class CloseDialogWithMessage(val message: String, val buttonText: String) : DemandSteeringSuccessIntents()
    /**
     * The throwable is a private property, so code outside this class cannot read it directly.
     */
    data class Error(private val throwable: Throwable) : DemandSteeringSuccessIntents()
    data class LoadData(val arguments: DemandSteeringSuccessArgs) : DemandSteeringSuccessIntents()
    data class SetTexts(val rescheduleConfirmationUiModel: RescheduleConfirmationUiModel) : DemandSteeringSuccessIntents()
    sealed class Analytics : DemandSteeringSuccessIntents() {
        object CtaButtonClickedEvent : Analytics()
    }
}
