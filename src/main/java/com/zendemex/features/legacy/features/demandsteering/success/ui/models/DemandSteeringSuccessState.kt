/*
 * Holds the screen state: the confirmation icon and texts shown, plus the arguments the screen was
 * loaded with, and a blank EMPTY value to start from.
 */
package com.zendemex.features.legacy.features.demandsteering.success.ui.models

import com.zendemex.features.legacy.features.demandsteering.success.domain.DemandSteeringSuccessArgs
import com.zendemex.features.legacy.features.hmt.ui.model.RescheduleConfirmationUiModel
import com.zendemex.base.presentation.mvi.State

/**
 * As a data class, equality compares both fields by value, so two states with the same texts and
 * arguments are equal.
 */
data class DemandSteeringSuccessState(
    val rescheduleConfirmationUiModel: RescheduleConfirmationUiModel,
    val arguments: DemandSteeringSuccessArgs,
) : State {
    /**
     * EMPTY is one instance held by the companion object, so every reference to it is the same
     * object.
     */
    companion object {
        /**
         * Placeholder state before LoadData arrives: drawable id zero, blank texts, and arguments
         * with isForAllDeliveries false.
         */
        val EMPTY =
            DemandSteeringSuccessState(
                rescheduleConfirmationUiModel =
                    RescheduleConfirmationUiModel(
                        iconRes = 0,
                        title = "",
                        description = "",
                        positiveButtonText = "",
                    ),
                arguments =
                    DemandSteeringSuccessArgs(
                        isForAllDeliveries = false,
                        deliveryDateId = "",
                        subscriptionId = "",
                        oldDeliveryDate = "",
                    ),
            )
    }
}
