/*
 * Holds the whole checkout screen state in one immutable data class, so any change has to go
 * through copy because every field is a val. EMPTY supplies a starting value that uses each
 * model's own empty constant.
 */
package com.zendemex.feature.chargeatmealselection.ui.mvi.model

import com.zendemex.feature.chargeatmealselection.domain.OrderDetailsModel
import com.zendemex.feature.chargeatmealselection.domain.analytics.AnalyticsDataModel
import com.zendemex.feature.chargeatmealselection.navigation.destination.CheckoutDestination
import com.zendemex.feature.chargeatmealselection.ui.model.CheckoutUiModel
import com.zendemex.feature.chargeatmealselection.ui.model.FeedbackUiModel
import com.zendemex.feature.chargeatmealselection.ui.model.PaymentDetailsUiModel
import com.zendemex.feature.chargeatmealselection.ui.mvi.CheckoutRouteResult
import com.zendemex.food.menu.api.WeekId
import com.zendemex.navigation.compose.Destination

data class CheckoutState(
    val analyticsDataModel: AnalyticsDataModel,
    val checkoutUiModel: CheckoutUiModel,
    val destination: Destination<*, *>,
    val dismissDrawer: Boolean,
    val feedbackUiModel: FeedbackUiModel,
    val isDismissible: Boolean,
    val orderDetails: OrderDetailsModel,
    val paymentUiModel: PaymentDetailsUiModel,
    val redirectResult: CheckoutRouteResult,
    val weekId: WeekId
) {
    companion object {
        /**
         * dismissDrawer starts false and isDismissible starts true, so the initial state neither
         * closes the drawer nor blocks dismissal. weekId is non-nullable, so EMPTY has to
         * construct one.
         */
        val EMPTY = CheckoutState(
            checkoutUiModel = CheckoutUiModel.EMPTY,
            destination = CheckoutDestination,
            dismissDrawer = false,
            feedbackUiModel = FeedbackUiModel.EMPTY,
            isDismissible = true,
            orderDetails = OrderDetailsModel.EMPTY,
            paymentUiModel = PaymentDetailsUiModel.EMPTY,
            redirectResult = CheckoutRouteResult.Empty,
            analyticsDataModel = AnalyticsDataModel.EMPTY,
            weekId = WeekId("", "")
        )
    }
}
