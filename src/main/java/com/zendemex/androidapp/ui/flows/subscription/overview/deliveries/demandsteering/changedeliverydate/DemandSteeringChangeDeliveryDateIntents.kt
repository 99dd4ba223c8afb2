/*
 * Defines each intent the change-delivery-date screen can send: ids to start loading, text and
 * option payloads, the user's date pick, the change request and its outcome, loading toggles and
 * analytics events. Because the class is sealed, a when over these types can be exhaustive without
 * an else branch. The nested Analytics subclasses are plain classes, not data classes, so two
 * events with the same ids are not equal.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.changedeliverydate

import com.zendemex.base.presentation.Intent
import com.zendemex.domain.delivery.model.DeliveryOneOffChangeDayOption

sealed class DemandSteeringChangeDeliveryDateIntents : Intent {
    /**
     * Carries the two ids and the option handle, and is the only intent that holds all three
     * together.
     */
    data class LoadInitialData(
        val subscriptionId: String,
        val deliveryDateId: String,
        val deliveryOptionHandle: String
    ) : DemandSteeringChangeDeliveryDateIntents()

    data class SetTexts(
        val title: String,
        val daysTitle: String,
        val dateSubTitle: String,
        val windowsTitle: String,
        val backButtonText: String,
        val orderButtonText: String
    ) : DemandSteeringChangeDeliveryDateIntents()

    data class SetDateOptions(val oneOffChangeOptions: List<DeliveryOneOffChangeDayOption>) :
        DemandSteeringChangeDeliveryDateIntents()

    data class SetDefaultDeliveryDate(val oldDeliveryDate: String) :
        DemandSteeringChangeDeliveryDateIntents()

    /**
     * Refers to the chosen option by its handle string, not by its position in the list.
     */
    data class SelectDate(val optionHandle: String) : DemandSteeringChangeDeliveryDateIntents()

    /**
     * Holds the same two ids as OnCtaClicked, but as a separate type, so a when can handle the two
     * differently.
     */
    data class ChangeDeliveryDate(
        val subscriptionId: String,
        val deliveryDateId: String
    ) : DemandSteeringChangeDeliveryDateIntents()

    data class OnCtaClicked(
        val subscriptionId: String,
        val deliveryDateId: String
    ) : DemandSteeringChangeDeliveryDateIntents()

    data class Error(val throwable: Throwable) : DemandSteeringChangeDeliveryDateIntents()

    /**
     * Objects carry no payload, so one shared instance serves every emission.
     */
    object DateChanged : DemandSteeringChangeDeliveryDateIntents()
    data class ShowPermanentSwitch(val deliveryOptionHandle: String) :
        DemandSteeringChangeDeliveryDateIntents()

    object Ignore : DemandSteeringChangeDeliveryDateIntents()

    data class SetLoading(val visible: Boolean) : DemandSteeringChangeDeliveryDateIntents()

    sealed class Analytics : DemandSteeringChangeDeliveryDateIntents() {
        class NextButtonClickedEvent(
            val subscriptionId: String,
            val deliveryDateId: String
        ) : Analytics()

        class CancelButtonClickedEvent(
            val subscriptionId: String,
            val deliveryDateId: String
        ) : Analytics()
    }
}
