/*
 * Turns each demand-steering warning intent into the next screen state by returning a copy of the
 * old state. The copy changes only the fields that intent carries, so intents that start work
 * elsewhere pass the state through untouched.
 */
package com.zendemex.features.legacy.features.demandsteering.warning.ui.reducers

import com.zendemex.features.legacy.features.demandsteering.warning.ui.models.DemandSteeringWarningIntents
import com.zendemex.features.legacy.features.demandsteering.warning.ui.models.DemandSteeringWarningState
import com.zendemex.features.legacy.features.hmt.ui.model.DelayDialogUiModel
import com.zendemex.base.presentation.mvi.Reducer

class DemandSteeringWarningReducer :
    Reducer<DemandSteeringWarningState, DemandSteeringWarningIntents> {

    /**
     * The when is used as the return expression, so it must cover every intent type or the code
     * fails to compile. Error only clears the loading flag and keeps every other field, including
     * dialog texts set earlier.
     */
    override fun invoke(
        old: DemandSteeringWarningState,
        intent: DemandSteeringWarningIntents,
    ) = when (intent) {
        is DemandSteeringWarningIntents.SetLoading -> old.copy(
            isLoading = intent.visible
        )

        is DemandSteeringWarningIntents.Error -> old.copy(isLoading = false)

        is DemandSteeringWarningIntents.SetTexts -> old.copy(
            delayDialogUiModel = DelayDialogUiModel(
                title = intent.title,
                subTitle = intent.subTitle,
                positiveButtonText = intent.positiveButtonText,
                closeButtonText = intent.closeButtonText
            )
        )

        is DemandSteeringWarningIntents.UpdateOldDeliveryDate -> old.copy(
            oldDeliveryDate = intent.oldDeliveryDate
        )

        // These intents return the same state instance, so a consumer comparing states sees no
        // change. Ignore is matched without is because it names a single object. LoadInitialData
        // is the exception among them and stores both ids it carries.
        DemandSteeringWarningIntents.Ignore -> old
        is DemandSteeringWarningIntents.ResumeDelivery -> old
        is DemandSteeringWarningIntents.ShowAvailableSlots -> old
        is DemandSteeringWarningIntents.DeliveryResumed -> old
        is DemandSteeringWarningIntents.LoadInitialData -> old.copy(
            subscriptionId = intent.subscriptionId,
            deliveryDateId = intent.deliveryDateId
        )

        is DemandSteeringWarningIntents.Analytics.PickAnotherDay -> old
        is DemandSteeringWarningIntents.Analytics.StickToTheSameDay -> old
    }
}
