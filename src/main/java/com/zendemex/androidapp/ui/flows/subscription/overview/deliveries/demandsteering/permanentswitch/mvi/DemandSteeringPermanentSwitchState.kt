/*
 * Holds what the permanent switch screen needs: three identifier strings read when navigating, and
 * the UI model the screen renders.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.permanentswitch.mvi

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.permanentswitch.ui.PermanentSwitchUiModel
import com.zendemex.base.presentation.State

data class DemandSteeringPermanentSwitchState(
    val subscriptionId: String,
    val deliveryId: String,
    val deliveryOptionHandle: String,
    val permanentSwitchUiModel: PermanentSwitchUiModel
) : State {
    companion object {
        /**
         * The view model's starting state: every string is empty and the options list is empty, so
         * no option is selected yet.
         */
        val EMPTY = DemandSteeringPermanentSwitchState("", "", "", PermanentSwitchUiModel(0, "", "", "", "", emptyList()))
    }
}
