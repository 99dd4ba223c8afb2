/*
 * Defines the commands that the checkout screen's store sends to its middlewares. Most load data
 * or charge the order, and the nested Analytics family only reports user actions. Many of the
 * analytics commands carry the FeedbackType that was on screen.
 */
package com.zendemex.feature.chargeatmealselection.ui.mvi.model

import com.zendemex.feature.chargeatmealselection.domain.OrderDetailsModel
import com.zendemex.feature.chargeatmealselection.ui.model.FeedbackType
import com.zendemex.food.menu.api.WeekId

sealed class CheckoutCommand {
    data class LoadInitialData(val weekId: WeekId) : CheckoutCommand()
    /**
     * RefundOnPauseDataLoaderMiddleware handles this command and reads only its weekId.
     */
    data class LoadInitialDataForRefundOnPause(val weekId: WeekId) : CheckoutCommand()
    /**
     * type is private, so other code can't read it, yet it still counts in equals, hashCode and
     * toString.
     */
    data class LoadFeedbackModel(private val type: FeedbackType, val orderDetails: OrderDetailsModel) : CheckoutCommand()
    data class ChargeMealSelection(val orderDetails: OrderDetailsModel) : CheckoutCommand()
    data object LoadOrderHistoryUrl : CheckoutCommand()
    /**
     * Sealed nesting lets a when expression match every analytics command with one branch.
     */
    sealed class Analytics : CheckoutCommand() {
        data object PayNowClickedEvent : Analytics()
        data object OpenMainDrawerEvent : Analytics()

        data class OnUpdatePaymentDetailsEvent(val feedbackType: FeedbackType) : Analytics()
        data class OnGotItClicked(val feedbackType: FeedbackType) : Analytics()

        data class OpenFeedBackDrawerEvent(val feedbackType: FeedbackType) : Analytics()
        data class CloseDrawerEvent(val feedbackType: FeedbackType) : Analytics()

        data object ChargeAsUsualClickedEvent : Analytics()
        data class OrderHistoryClickedEvent(val feedbackType: FeedbackType) : Analytics()
    }
}
