/*
 * The intents that drive the permanent switch screen. LoadData and SetTexts fill the state, and
 * SelectOption changes which option is selected. DemandSteeringPermanentSwitchReducer returns the
 * old state for every other intent, including the Analytics group.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.permanentswitch.mvi

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.permanentswitch.ui.PermanentSwitchUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.success.DemandSteeringSuccessArgs
import com.zendemex.base.presentation.Intent

sealed class DemandSteeringPermanentSwitchIntents : Intent {
    data class SetTexts(val permanentSwitchUiModel: PermanentSwitchUiModel) : DemandSteeringPermanentSwitchIntents()
    data class LoadData(val subscriptionId: String, val deliveryId: String, val deliveryOptionHandle: String) :
        DemandSteeringPermanentSwitchIntents()

    /**
     * This is a plain class, not a data class. Two instances with the same isForAll are therefore
     * not equal and have no generated copy or toString.
     */
    class SelectOption(val isForAll: Boolean) : DemandSteeringPermanentSwitchIntents()
    object OnConfirmClicked : DemandSteeringPermanentSwitchIntents()
    object OnCancelClicked : DemandSteeringPermanentSwitchIntents()
    data class Error(val throwable: Throwable) : DemandSteeringPermanentSwitchIntents()
    data class NavigateToSuccess(val args: DemandSteeringSuccessArgs) : DemandSteeringPermanentSwitchIntents()

    /**
     * Used when a step should have no visible result. The reducer returns the old state for it.
     */
    object Ignore : DemandSteeringPermanentSwitchIntents()

    /**
     * Analytics is sealed and nested, so the reducer can match the whole group with one branch.
     * New subtypes need no reducer change.
     */
    sealed class Analytics : DemandSteeringPermanentSwitchIntents() {
        object ConfirmButtonClicked : Analytics()
        object BackButtonClicked : Analytics()
    }
}
