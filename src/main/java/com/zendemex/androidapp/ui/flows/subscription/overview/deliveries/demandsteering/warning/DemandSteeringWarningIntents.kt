/*
 * Intents accepted by the warning screen's view model. The fragment sends only LoadInitialData,
 * ResumeDelivery, ShowAvailableSlots and the two Analytics objects; the others carry data such as
 * texts, a delivery date, a loading flag or an error.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning

import com.zendemex.base.presentation.Intent
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate

sealed class DemandSteeringWarningIntents : Intent {

    data class LoadInitialData(val subscriptionId: String, val deliveryDateId: String) :
        DemandSteeringWarningIntents()

    object ResumeDelivery : DemandSteeringWarningIntents()

    data class DeliveryResumed(val deliveryDate: DeliveryDate) : DemandSteeringWarningIntents()
    data class SetTexts(
        val title: String,
        val subTitle: String,
        val positiveButtonText: String,
        val closeButtonText: String,
    ) : DemandSteeringWarningIntents()

    data class UpdateOldDeliveryDate(val oldDeliveryDate: String) : DemandSteeringWarningIntents()
    data class SetLoading(val visible: Boolean) : DemandSteeringWarningIntents()
    data class Error(val throwable: Throwable) : DemandSteeringWarningIntents()
    object ShowAvailableSlots : DemandSteeringWarningIntents()
    object Ignore : DemandSteeringWarningIntents()

    /**
     * A nested sealed subtype, so a when can match every analytics event with a single is
     * Analytics branch.
     */
    sealed class Analytics : DemandSteeringWarningIntents() {
        object PickAnotherDay : Analytics()
        object StickToTheSameDay : Analytics()
    }
}
