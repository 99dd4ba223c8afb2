/*
 * Defines the closed set of intents for the ultimate unpause date change: requests to load data or
 * change the date, results that set loading, texts and date options, a date selection, errors and
 * analytics events. Because the hierarchy is sealed, a `when` over it can be exhaustive without an
 * else branch.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate

import com.zendemex.base.presentation.Intent
import com.zendemex.domain.delivery.model.DeliveryOneOffChangeDayOption

sealed class UltimateUnpauseChangeDeliveryDateIntents : Intent {
    object Ignore : UltimateUnpauseChangeDeliveryDateIntents()
    object DateChanged : UltimateUnpauseChangeDeliveryDateIntents()
    data class SetLoading(val visible: Boolean) : UltimateUnpauseChangeDeliveryDateIntents()
    /**
     * Carries the same two ids as ChangeDeliveryDate; together they name the subscription and
     * delivery date the screen acts on.
     */
    data class LoadInitialData(
        val subscriptionId: String,
        val deliveryDateId: String
    ) : UltimateUnpauseChangeDeliveryDateIntents()
    data class SetTexts(
        val title: String,
        val daysTitle: String,
        val windowsTitle: String,
        val backButtonText: String,
        val orderButtonText: String
    ) : UltimateUnpauseChangeDeliveryDateIntents()
    data class SetDateOptions(
        val oneOffChangeOptions: List<DeliveryOneOffChangeDayOption>
    ) : UltimateUnpauseChangeDeliveryDateIntents()
    data class SetDefaultDeliveryDate(val oldDeliveryDate: String) :
        UltimateUnpauseChangeDeliveryDateIntents()
    /**
     * Refers to the chosen option by a string handle rather than holding a
     * DeliveryOneOffChangeDayOption.
     */
    data class SelectDate(val optionHandle: String) :
        UltimateUnpauseChangeDeliveryDateIntents()
    data class ChangeDeliveryDate(
        val subscriptionId: String,
        val deliveryDateId: String
    ) : UltimateUnpauseChangeDeliveryDateIntents()
    data class Error(val throwable: Throwable) : UltimateUnpauseChangeDeliveryDateIntents()
    /**
     * Nested sealed, so every analytics event, each keyed by subscriptionId and weekId, can be
     * matched in one branch.
     */
    sealed class Analytics : UltimateUnpauseChangeDeliveryDateIntents() {
        data class LogBackButtonClicked(val subscriptionId: String, val weekId: String) : Analytics()
        data class LogOrderNowButtonClicked(val subscriptionId: String, val weekId: String) : Analytics()
        data class LogUnpauseDelivery(val subscriptionId: String, val weekId: String) : Analytics()
    }
}
