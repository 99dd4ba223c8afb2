/*
 * Defines the closed set of MVI intents for the screen that changes one delivery date, all under
 * the shared Intent type. Because the root and the Analytics branch are sealed, a when over these
 * intents can be exhaustive without an else branch.
 */
package com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.models

import com.zendemex.domain.delivery.model.DeliveryOneOffChangeDayOption
import com.zendemex.base.presentation.mvi.Intent

sealed class DemandSteeringChangeDeliveryDateIntents : Intent {

    data class LoadInitialData(
        val subscriptionId: String,
        val deliveryDateId: String,
        val deliveryOptionHandle: String
    ) : DemandSteeringChangeDeliveryDateIntents()

    /**
     * Set the Strings needed for the screen to be properly displayed
     */
    data class SetTexts(
        val title: String,
        val daysTitle: String,
        val dateSubTitle: String,
        val windowsTitle: String,
        val backButtonText: String,
        val orderButtonText: String
    ) : DemandSteeringChangeDeliveryDateIntents()

    /**
     * A payload-free singleton, so every use is the same instance.
     */
    object Ignore : DemandSteeringChangeDeliveryDateIntents()

    data class Error(val throwable: Throwable) : DemandSteeringChangeDeliveryDateIntents()

    /**
     * Set the oneOff change options to be displayed
     */
    data class SetDateOptions(
        val oneOffChangeOptions: List<DeliveryOneOffChangeDayOption>
    ) : DemandSteeringChangeDeliveryDateIntents()

    /**
     * Set the default delivery date based on the old delivery date
     */
    data class SetDefaultDeliveryDate(
        val oldDeliveryDate: String
    ) : DemandSteeringChangeDeliveryDateIntents()

    data class SelectDate(val optionHandle: String) : DemandSteeringChangeDeliveryDateIntents()

    object DateChanged : DemandSteeringChangeDeliveryDateIntents()

    data class SetLoading(val visible: Boolean) : DemandSteeringChangeDeliveryDateIntents()

    object ShowPermanentSwitch : DemandSteeringChangeDeliveryDateIntents()

    /**
     * Carries the same two ids as ChangeDeliveryDate but is a distinct type, so a button click and
     * the change request can be matched separately.
     */
    data class OnCtaClicked(val subscriptionId: String, val deliveryDateId: String) :
        DemandSteeringChangeDeliveryDateIntents()

    data class ChangeDeliveryDate(val subscriptionId: String, val deliveryDateId: String) :
        DemandSteeringChangeDeliveryDateIntents()

    /**
     * Lets tracking events be matched as one branch.
     */
    sealed class Analytics : DemandSteeringChangeDeliveryDateIntents() {
        // Plain classes, not data classes, so two events with equal ids are not equal and get no
        // generated copy or toString.
        class CancelButtonClickedEvent(
            val subscriptionId: String,
            val deliveryDateId: String
        ) : Analytics()

        class NextButtonClickedEvent(val subscriptionId: String, val deliveryDateId: String) :
            Analytics()
    }
}
