/*
 * Folds each demand-steering warning intent into a new state by copying only the fields that
 * intent carries and leaving everything else as it was. Intents that only start work elsewhere,
 * such as the analytics ones handled by the tracking middleware, return the old state unchanged.
 * The ids stored on LoadInitialData are the ones the middlewares later read from the state.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning.reducer

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning.DemandSteeringWarningIntents
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning.DemandSteeringWarningIntents.Analytics.PickAnotherDay
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning.DemandSteeringWarningIntents.Analytics.StickToTheSameDay
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning.DemandSteeringWarningIntents.DeliveryResumed
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning.DemandSteeringWarningIntents.Error
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning.DemandSteeringWarningIntents.Ignore
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning.DemandSteeringWarningIntents.LoadInitialData
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning.DemandSteeringWarningIntents.ResumeDelivery
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning.DemandSteeringWarningIntents.SetLoading
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning.DemandSteeringWarningIntents.SetTexts
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning.DemandSteeringWarningIntents.ShowAvailableSlots
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning.DemandSteeringWarningIntents.UpdateOldDeliveryDate
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning.DemandSteeringWarningState
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule.delay.DelayDialogUiModel
import com.zendemex.base.presentation.Reducer

class DemandSteeringWarningReducer : Reducer<DemandSteeringWarningState, DemandSteeringWarningIntents> {
    /**
     * The when is an expression with no else, so every new intent type must be listed here, either
     * with its own copy or in the unchanged group at the end.
     */
    override fun invoke(
        old: DemandSteeringWarningState,
        intent: DemandSteeringWarningIntents
    ) =
        when (intent) {
            is SetTexts -> old.copy(
                delayDialogUiModel = DelayDialogUiModel(
                    title = intent.title,
                    subtitle = intent.subTitle,
                    primaryButtonText = intent.positiveButtonText,
                    secondaryButtonText = intent.closeButtonText
                )
            )
            is Error -> old.copy(
                visible = false
            )
            is SetLoading -> old.copy(
                visible = intent.visible
            )
            is LoadInitialData -> old.copy(
                subscriptionId = intent.subscriptionId,
                deliveryDateId = intent.deliveryDateId
            )
            is UpdateOldDeliveryDate -> old.copy(
                oldDeliveryDate = intent.oldDeliveryDate
            )
            is DeliveryResumed,
            is PickAnotherDay,
            is ResumeDelivery,
            is ShowAvailableSlots,
            is StickToTheSameDay,
            is Ignore,
            -> old
        }
}
