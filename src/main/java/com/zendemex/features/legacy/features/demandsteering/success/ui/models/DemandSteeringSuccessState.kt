package com.zendemex.features.legacy.features.demandsteering.success.ui.models

import com.zendemex.features.legacy.features.demandsteering.success.domain.DemandSteeringSuccessArgs
import com.zendemex.features.legacy.features.hmt.ui.model.RescheduleConfirmationUiModel
import com.zendemex.base.presentation.mvi.State

data class DemandSteeringSuccessState(
    val rescheduleConfirmationUiModel: RescheduleConfirmationUiModel,
    val arguments: DemandSteeringSuccessArgs,
) : State {
    companion object {
        /**
         * Placeholder state before LoadData arrives: drawable id zero, blank texts, and arguments
         * with isFaster false.
         */
        val EMPTY =
            DemandSteeringSuccessState(
                rescheduleConfirmationUiModel =
                    RescheduleConfirmationUiModel(
                        drawableId = 0,
                        title = "",
                        description = "",
                        positiveButton = "",
                    ),
                arguments =
                    DemandSteeringSuccessArgs(
                        isFaster = false,
                        titleContentDescription = "",
                        descriptionContentDescription = "",
                        gaEvent = "",
                    ),
            )
    }
}
