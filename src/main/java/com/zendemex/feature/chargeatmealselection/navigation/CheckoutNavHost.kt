/*
 * Builds the Compose navigation graph for two drawer screens, the main checkout drawer and a
 * feedback drawer. Both screens render from the same CheckoutState passed in by the caller, and
 * both turn clicks into CheckoutEvent.Ui events sent to the store with accept. Moving between the
 * two routes goes through the supplied navController; nothing in this code calls it.
 */
package com.zendemex.feature.chargeatmealselection.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.zendemex.feature.chargeatmealselection.navigation.destination.CheckoutDestination
import com.zendemex.feature.chargeatmealselection.navigation.destination.FeedbackDestination
import com.zendemex.feature.chargeatmealselection.ui.model.FeedbackType
import com.zendemex.feature.chargeatmealselection.ui.mvi.model.CheckoutEvent
import com.zendemex.feature.chargeatmealselection.ui.mvi.model.CheckoutState
import com.zendemex.feature.chargeatmealselection.ui.screen.CheckoutMainDrawer
import com.zendemex.feature.chargeatmealselection.ui.screen.FeedbackDrawer
import com.zendemex.base.presentation.tea.store.Store

@Composable
internal fun ChargeAtMealSelectionNavHost(
    navController: NavHostController,
    state: CheckoutState,
    store: Store<CheckoutEvent, Unit, CheckoutState>
) {
    // The graph opens on the checkout route, and the feedback route can be reached only because it
    // is registered in this same builder.
    NavHost(navController = navController, startDestination = CheckoutDestination.route) {
        checkoutMainDrawerDestination(state, store)
        feedbackDestination(state, store)
    }
}

private fun NavGraphBuilder.checkoutMainDrawerDestination(
    state: CheckoutState,
    store: Store<CheckoutEvent, Unit, CheckoutState>
) {
    // The UI models are taken from the state captured when the graph is built, so the drawer
    // reflects whatever state the host was last composed with.
    composable(CheckoutDestination.route) {
        CheckoutMainDrawer(
            checkoutUiModel = state.checkoutUiModel,
            paymentDetailsUiModel = state.paymentUiModel,
            onPayNowClicked = { store.accept(CheckoutEvent.Ui.OnPayNowClicked) },
            onChargeAsUsualClick = { store.accept(CheckoutEvent.Ui.OnChargeAsUsualClicked) }
        )
    }
}

private fun NavGraphBuilder.feedbackDestination(
    state: CheckoutState,
    store: Store<CheckoutEvent, Unit, CheckoutState>
) {
    composable(FeedbackDestination.route) {
        FeedbackDrawer(
            uiModel = state.feedbackUiModel,
            onClick = {
                when (state.feedbackUiModel.type) {
                    // The feedback type chosen at click time picks the follow-up event: for
                    // example CHARGE_SUCCESS sends OnGoToOrderHistoryClicked, and DEFAULT_ERROR
                    // sends OnGotItClicked.
                    FeedbackType.CHARGE_AS_USUAL_SUCCESS -> store.accept(CheckoutEvent.Ui.OnGotItClicked)
                    FeedbackType.CHARGE_SUCCESS -> store.accept(CheckoutEvent.Ui.OnGoToOrderHistoryClicked)
                    FeedbackType.REFUND, FeedbackType.REFUND_ON_PAUSE -> store.accept(CheckoutEvent.Ui.OnGoToOrderHistoryClicked)
                    FeedbackType.DEFAULT_ERROR -> store.accept(CheckoutEvent.Ui.OnGotItClicked)
                    // All three decline and funds failures lead to the same payment-details update
                    // event; any type not listed falls into the empty else branch, so its click
                    // sends nothing.
                    FeedbackType.SOFT_DECLINE_FAILURE -> store.accept(CheckoutEvent.Ui.OnUpdatePaymentDetailsClicked)
                    FeedbackType.HARD_DECLINE_FAILURE -> store.accept(CheckoutEvent.Ui.OnUpdatePaymentDetailsClicked)
                    FeedbackType.INSUFFICIENT_FUNDS_FAILURE -> store.accept(CheckoutEvent.Ui.OnUpdatePaymentDetailsClicked)
                    else -> {}
                }
            }
        )
    }
}
