/*
 * Defines the closed set of checkout events, split into two sealed branches so that code matching
 * on either branch can be exhaustive without an else case.
 */
package com.zendemex.feature.chargeatmealselection.ui.mvi.model

import com.zendemex.feature.chargeatmealselection.domain.OrderDetailsModel
import com.zendemex.feature.chargeatmealselection.ui.model.CheckoutUiModel
import com.zendemex.feature.chargeatmealselection.ui.model.FeedbackUiModel
import com.zendemex.feature.chargeatmealselection.ui.model.PaymentDetailsUiModel
import com.zendemex.food.menu.api.WeekId

sealed class CheckoutEvent {

    sealed class Ui : CheckoutEvent() {
        data object OnCloseClicked : Ui()
        data object OnGoToOrderHistoryClicked : Ui()
        data object OnGotItClicked : Ui()
        data object OnPayNowClicked : Ui()
        data object OnUpdatePaymentDetailsClicked : Ui()
        data object OnChargeAsUsualClicked : Ui()
        /**
         * Both init events carry only a WeekId, so which of the two is sent is the only thing that
         * separates skip-week entry from meal-selection entry.
         */
        data class InitForSkipWeek(val weekId: WeekId) : Ui()
        data class InitForMealSelection(val weekId: WeekId) : Ui()
    }

    sealed class Internal : CheckoutEvent() {
        data class LoadFeedbackEvent(val feedbackUiModel: FeedbackUiModel) : Internal()
        /**
         * Its four values match the checkoutUiModel, paymentUiModel, orderDetails and
         * isDismissible fields of CheckoutState, so one event can carry all of them together.
         */
        data class InitialDataLoaded(
            val checkoutUiModel: CheckoutUiModel,
            val paymentDetailsUiModel: PaymentDetailsUiModel,
            val orderDetails: OrderDetailsModel,
            val isDismissible: Boolean
        ) : Internal()
        data class OpenOrderHistory(val url: String, val title: String) : Internal()
    }
}
