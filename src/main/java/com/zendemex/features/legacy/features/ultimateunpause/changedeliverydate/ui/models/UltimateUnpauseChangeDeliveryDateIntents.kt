/*
 * Defines the closed set of MVI intents for a screen that changes a delivery date. They carry
 * subscription and delivery-date ids, date options, a chosen option handle, an old shipping fee,
 * screen texts, a loading flag, errors and analytics events. Since the hierarchy is sealed, a when
 * over these values can be checked as exhaustive.
 */
package com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.models

import com.zendemex.domain.delivery.model.DeliveryOneOffChangeDayOption
import com.zendemex.base.presentation.mvi.Intent

/**
 * All direct subtypes are declared here, and the nested sealed classes close their own branches
 * too, so a when needs no else branch.
 */
sealed class UltimateUnpauseChangeDeliveryDateIntents : Intent {

    data class LoadInitialData(
        val subscriptionId: String,
        val deliveryDateId: String,
    ) : UltimateUnpauseChangeDeliveryDateIntents()

    data class SetDateOptions(
        val oneOffChangeOptions: List<DeliveryOneOffChangeDayOption>,
    ) : UltimateUnpauseChangeDeliveryDateIntents()

    data class SelectDate(
        val optionHandle: String,
    ) : UltimateUnpauseChangeDeliveryDateIntents()

    data class ChangeDeliveryDate(
        val subscriptionId: String,
        val deliveryDateId: String,
    ) : UltimateUnpauseChangeDeliveryDateIntents()

    data class SetOldShippingFee(
        val oldShippingFee: Int,
    ) : UltimateUnpauseChangeDeliveryDateIntents()

    data class SetTexts(
        val title: String,
        val daysTitle: String,
        val windowsTitle: String,
        val backButtonText: String,
        val orderButtonText: String,
    ) : UltimateUnpauseChangeDeliveryDateIntents()

    data class SetDefaultDeliveryDate(
        val oldDeliveryDate: String,
    ) : UltimateUnpauseChangeDeliveryDateIntents()

    data class SendCancelClickedEvents(
        val subscriptionId: String,
        val weekId: String,
    ) : UltimateUnpauseChangeDeliveryDateIntents()

    data class SendOrderNowClickedEvents(
        val subscriptionId: String,
        val weekId: String,
    ) : UltimateUnpauseChangeDeliveryDateIntents()

    /**
     * Ignore and DateChanged are singleton objects with no payload, so every reference to each is
     * the same instance and they match by identity.
     */
    object Ignore : UltimateUnpauseChangeDeliveryDateIntents()

    data class Error(
        val throwable: Throwable,
    ) : UltimateUnpauseChangeDeliveryDateIntents()

    object DateChanged : UltimateUnpauseChangeDeliveryDateIntents()

    data class SetLoading(
        val visible: Boolean,
    ) : UltimateUnpauseChangeDeliveryDateIntents()

    /**
     * Each subtype overrides both open properties and passes the same values up to the base
     * constructor, so code holding only an Analytics reference can still read subscriptionId and
     * weekId.
     */
    sealed class Analytics(
        open val subscriptionId: String,
        open val weekId: String,
    ) : UltimateUnpauseChangeDeliveryDateIntents() {

        data class LogDialogIsSeenEvent(
            override val subscriptionId: String,
            override val weekId: String,
        ) : Analytics(subscriptionId, weekId)

        data class LogBackButtonClicked(
            override val subscriptionId: String,
            override val weekId: String,
        ) : Analytics(subscriptionId, weekId)

        data class LogOrderNowButtonClicked(
            override val subscriptionId: String,
            override val weekId: String,
        ) : Analytics(subscriptionId, weekId)

        data class LogUnpauseDelivery(
            override val subscriptionId: String,
            override val weekId: String,
        ) : Analytics(subscriptionId, weekId)
    }

    /**
     * This nested Analytics is a different sealed type from the one above. A branch matching the
     * outer Analytics never catches these events, and since their ids are plain properties, the
     * base type exposes no ids.
     */
    sealed class UnlockMissingDeliveryAfterPlanSettingsReschedule : UltimateUnpauseChangeDeliveryDateIntents() {

        sealed class Analytics : UnlockMissingDeliveryAfterPlanSettingsReschedule() {

            data class LogBackButtonClicked(
                val subscriptionId: String,
                val weekId: String,
            ) : Analytics()

            data class LogOrderNowButtonClicked(
                val subscriptionId: String,
                val weekId: String,
            ) : Analytics()
        }

    }
}
