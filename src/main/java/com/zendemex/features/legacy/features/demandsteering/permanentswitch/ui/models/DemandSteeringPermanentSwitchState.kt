/*
 * Immutable screen state that holds the delivery identifiers and the UI model; changes are made
 * through the data class copy.
 */
package com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.models

import com.zendemex.base.presentation.mvi.State

data class DemandSteeringPermanentSwitchState(
    val subscriptionId: String,
    val deliveryId: String,
    val deliveryOptionHandle: String,
    val permanentSwitchUiModel: PermanentSwitchUiModel
) : State {
    companion object {
        /**
         * Starting value with empty identifiers and the empty UI model, whose option list has no
         * entries.
         */
        val EMPTY = DemandSteeringPermanentSwitchState(
            subscriptionId = "",
            deliveryId = "",
            deliveryOptionHandle = "",
            permanentSwitchUiModel = PermanentSwitchUiModel.EMPTY
        )
    }
}
