/*
 * Holds the success screen's texts and the arguments it was opened with.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.success

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule.confirmation.RescheduleConfirmationUiModel
import com.zendemex.base.presentation.State

data class DemandSteeringSuccessState(
    val rescheduleConfirmationUiModel: RescheduleConfirmationUiModel,
    val arguments: DemandSteeringSuccessArgs
) : State {
    companion object {
        /**
         * Starting placeholder with zero, false and empty strings. LoadData and SetTexts later
         * replace its fields through the reducer.
         */
        val EMPTY = DemandSteeringSuccessState(
            rescheduleConfirmationUiModel = RescheduleConfirmationUiModel(0, "", "", ""),
            arguments = DemandSteeringSuccessArgs(false, "", "", "")
        )
    }
}
