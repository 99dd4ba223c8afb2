/*
 * Immutable screen state for the delivery-delay warning: a loading flag, the subscription and
 * delivery-date ids, the previous delivery date, and the texts for the dialog.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule.delay.DelayDialogUiModel
import com.zendemex.base.presentation.State

data class DemandSteeringWarningState(
    val isLoading: Boolean,
    val subscriptionId: String,
    val deliveryDateId: String,
    val oldDeliveryDate: String,
    val delayDialogUiModel: DelayDialogUiModel
) : State {
    companion object {
        /**
         * Shared blank starting value; the view model copies it with isLoading set to true.
         */
        val EMPTY = DemandSteeringWarningState(
            isLoading = false,
            subscriptionId = "",
            deliveryDateId = "",
            oldDeliveryDate = "",
            delayDialogUiModel = DelayDialogUiModel("", "", "", "")
        )
    }
}
