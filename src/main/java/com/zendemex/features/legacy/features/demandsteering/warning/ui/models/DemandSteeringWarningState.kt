/*
 * Holds the demand-steering warning screen state as an immutable data class, so each update
 * produces a new instance through `copy`.
 */
package com.zendemex.features.legacy.features.demandsteering.warning.ui.models

import com.zendemex.features.legacy.features.hmt.ui.model.DelayDialogUiModel
import com.zendemex.base.presentation.mvi.State

data class DemandSteeringWarningState(
    val isLoading: Boolean,
    val subscriptionId: String,
    val deliveryDateId: String,
    val oldDeliveryDate: String,
    val delayDialogUiModel: DelayDialogUiModel
) : State {
    companion object {
        /**
         * Blank state: not loading, every string empty, and the dialog model built from zero and
         * empty strings.
         */
        val EMPTY = DemandSteeringWarningState(
            isLoading = false,
            subscriptionId = "",
            deliveryDateId = "",
            oldDeliveryDate = "",
            delayDialogUiModel = DelayDialogUiModel(0, "", "", "", "")
        )
    }
}
