/*
 * Builds the next permanent switch state by copying the old one. LoadData stores the ids and
 * handle, SetTexts replaces the UI model, and SelectOption updates which options are selected.
 * Every other intent returns the old state.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.permanentswitch.mvi

import com.zendemex.base.presentation.Reducer

class DemandSteeringPermanentSwitchReducer :
    Reducer<DemandSteeringPermanentSwitchState, DemandSteeringPermanentSwitchIntents> {
    /**
     * The when has no else branch, so a new intent subtype must be placed here. In the selection
     * example, the options are A with forAll true and B with forAll false. SelectOption(false)
     * sets B to selected and A to not selected. If several options share the chosen forAll, all of
     * them become selected, and an empty options list stays empty.
     */
    override fun invoke(
        old: DemandSteeringPermanentSwitchState,
        intent: DemandSteeringPermanentSwitchIntents
    ): DemandSteeringPermanentSwitchState = when (intent) {
        is DemandSteeringPermanentSwitchIntents.LoadData -> old.copy(
            subscriptionId = intent.subscriptionId,
            deliveryId = intent.deliveryId,
            deliveryOptionHandle = intent.deliveryOptionHandle
        )
        is DemandSteeringPermanentSwitchIntents.SetTexts -> old.copy(
            permanentSwitchUiModel = intent.permanentSwitchUiModel
        )
        is DemandSteeringPermanentSwitchIntents.SelectOption -> reduce(old, intent)
        is DemandSteeringPermanentSwitchIntents.OnConfirmClicked,
        is DemandSteeringPermanentSwitchIntents.OnCancelClicked,
        is DemandSteeringPermanentSwitchIntents.Error,
        is DemandSteeringPermanentSwitchIntents.NavigateToSuccess,
        is DemandSteeringPermanentSwitchIntents.Analytics,
        is DemandSteeringPermanentSwitchIntents.Ignore -> old
    }

    // Marks as selected the option whose scope matches the chosen one
    private fun reduce(
        state: DemandSteeringPermanentSwitchState,
        option: DemandSteeringPermanentSwitchIntents.SelectOption
    ) = state.copy(
        permanentSwitchUiModel = state.permanentSwitchUiModel.copy(
            options = state.permanentSwitchUiModel.options.map { it.copy(isSelected = it.forAll == option.isForAll) }
        )
    )
}
