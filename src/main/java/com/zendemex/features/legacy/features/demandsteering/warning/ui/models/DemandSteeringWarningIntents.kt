/*
 * Lists the intents for the demand-steering warning UI as a sealed hierarchy. They cover text
 * setup, initial data loading, loading and error updates, user choices and analytics events.
 */
package com.zendemex.features.legacy.features.demandsteering.warning.ui.models

import com.zendemex.base.presentation.mvi.Intent

sealed class DemandSteeringWarningIntents : Intent {
    data class SetTexts(
        val title: String,
        val subTitle: String,
        val positiveButtonText: String,
        val closeButtonText: String
    ) : DemandSteeringWarningIntents()

    data class LoadInitialData(val subscriptionId: String, val deliveryDateId: String) :
        DemandSteeringWarningIntents()

    data class UpdateOldDeliveryDate(val oldDeliveryDate: String) : DemandSteeringWarningIntents()

    data class SetLoading(val visible: Boolean) : DemandSteeringWarningIntents()

    object Ignore : DemandSteeringWarningIntents()

    /**
     * As a data object it gets a readable `toString` and structural equality, unlike the plain
     * objects beside it.
     */
    data object DeliveryResumed : DemandSteeringWarningIntents()

    object ResumeDelivery : DemandSteeringWarningIntents()

    object ShowAvailableSlots : DemandSteeringWarningIntents()

    data class Error(val throwable: Throwable) : DemandSteeringWarningIntents()

    /**
     * This nested sealed subtype groups the analytics intents, so code can match them together as
     * `Analytics` or one at a time.
     */
    sealed class Analytics : DemandSteeringWarningIntents() {
        object PickAnotherDay : Analytics()
        object StickToTheSameDay : Analytics()
    }
}
