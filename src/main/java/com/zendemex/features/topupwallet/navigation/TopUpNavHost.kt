/*
 * Drives a top-up wallet drawer from a single store state. A navigation host holds one screen per
 * drawer step, and after every composition the host is moved to whatever route the state's
 * destination names. Each screen reads its own UI model from that same state and reports user
 * actions back as events to the store. Screens never navigate themselves; changing the state's
 * destination is what moves the flow.
 */
package com.zendemex.features.topupwallet.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.zendemex.features.topupwallet.navigation.destination.TopUpErrorDestination
import com.zendemex.features.topupwallet.navigation.destination.TopUpLoadingDestination
import com.zendemex.features.topupwallet.navigation.destination.TopUpOffersDestination
import com.zendemex.features.topupwallet.navigation.destination.TopUpPendingDestination
import com.zendemex.features.topupwallet.navigation.destination.TopUpProcessingDestination
import com.zendemex.features.topupwallet.navigation.destination.TopUpSuccessDestination
import com.zendemex.features.topupwallet.ui.mvi.model.TopUpWalletDrawerState
import com.zendemex.features.topupwallet.ui.mvi.model.TopUpWalletEvent
import com.zendemex.features.topupwallet.ui.screen.TopUpErrorDrawer
import com.zendemex.features.topupwallet.ui.screen.TopUpProcessingDrawer
import com.zendemex.features.topupwallet.ui.screen.TopUpSuccessDrawer
import com.zendemex.features.topupwallet.ui.screen.TopUpWalletOffersSelectionDrawer
import com.zendemex.features.topupwallet.ui.screen.TopUpWalletPendingDrawer
import com.zendemex.navigation.compose.DefaultDestination
import com.zendemex.navigation.compose.Destination
import com.zendemex.base.presentation.tea.store.Store

@Suppress("MagicNumber")
@Composable
fun TopUpNavHost(
    navController: NavHostController,
    state: TopUpWalletDrawerState,
    store: Store<TopUpWalletEvent, Unit, TopUpWalletDrawerState>
) {
    // Read once per composition, so the graph setup and the route check below work against the
    // same destination.
    val currentDestination = state.destination
    // Starting on the blank loading route means nothing visible shows until the state points
    // somewhere else.
    NavHost(
        navController = navController,
        startDestination = TopUpLoadingDestination.route
    ) {
        // Every route that the state's destination can name must be registered here; navigating to
        // a route the graph lacks throws.
        addTopUpOffersDestination(state, store)
        addTopUpProcessingDestination(state, store)
        addTopUpPendingDestination(state, store)
        addTopUpErrorDestination(state, store)
        addTopUpSuccessDestination(state, store)
        addTopUpLoadingDestination()
    }
    // The current route is null while the back stack is empty, and null never equals a route, so
    // the first pass always navigates. When the routes already match, nothing is pushed, which
    // keeps recompositions from navigating again. For example, when the state moves from loading
    // to offers, the loading route differs from the offers route, so offers is pushed once; on the
    // next recomposition the two match.
    if (currentRoute(navController) != currentDestination.route) {
        navController.navigateTo(currentDestination)
    }
}

private fun NavGraphBuilder.addTopUpOffersDestination(
    state: TopUpWalletDrawerState,
    store: Store<TopUpWalletEvent, Unit, TopUpWalletDrawerState>
) {
    // Clicking an offer only reports the selection; the store decides what the drawer shows next.
    composable(route = TopUpOffersDestination.route) {
        TopUpWalletOffersSelectionDrawer(
            drawerUiModel = state.topUpOffersDrawerUiModel,
            onCtaButtonClick = { store.accept(TopUpWalletEvent.Ui.OnTopUpNowButtonClick) },
            onOfferClick = { selectedOffer ->
                store.accept(TopUpWalletEvent.Ui.OnOfferClick(selectedOffer = selectedOffer))
            }
        )
    }
}

@Suppress("MagicNumber")
private fun NavGraphBuilder.addTopUpProcessingDestination(
    state: TopUpWalletDrawerState,
    store: Store<TopUpWalletEvent, Unit, TopUpWalletDrawerState>
) {
    composable(route = TopUpProcessingDestination.route) {
        TopUpProcessingDrawer(
            processingUiModel = state.topUpProcessingUiModel,
            onCtaButtonClick = {
                store.accept(TopUpWalletEvent.Ui.OnProcessingContinueClick)
            }
        )
    }
}

private fun NavGraphBuilder.addTopUpPendingDestination(
    state: TopUpWalletDrawerState,
    store: Store<TopUpWalletEvent, Unit, TopUpWalletDrawerState>
) {
    // The pending and success drawers send the same event, so the store handles both
    // call-to-action buttons alike.
    composable(route = TopUpPendingDestination.route) {
        TopUpWalletPendingDrawer(
            pendingUiModel = state.topUpPendingUiModel,
            onCtaButtonClick = { store.accept(TopUpWalletEvent.Ui.OnCheckBalanceClick) }
        )
    }
}

private fun NavGraphBuilder.addTopUpErrorDestination(
    state: TopUpWalletDrawerState,
    store: Store<TopUpWalletEvent, Unit, TopUpWalletDrawerState>
) {
    // Closing goes through the store as a dismiss event rather than popping the back stack here.
    composable(route = TopUpErrorDestination.route) {
        TopUpErrorDrawer(
            errorUiModel = state.errorUiModel,
            onRetryButtonClick = { },
            onCloseButtonClick = { store.accept(TopUpWalletEvent.Ui.OnDismissButtonClick) }
        )
    }
}

@Suppress("MagicNumber")
private fun NavGraphBuilder.addTopUpSuccessDestination(
    state: TopUpWalletDrawerState,
    store: Store<TopUpWalletEvent, Unit, TopUpWalletDrawerState>
) {
    composable(route = TopUpSuccessDestination.route) {
        TopUpSuccessDrawer(
            successUiModel = state.topUpSuccessUiModel,
            onCtaButtonClick = { store.accept(TopUpWalletEvent.Ui.OnCheckBalanceClick) }
        )
    }
}

private fun NavGraphBuilder.addTopUpLoadingDestination() {
    // The loading step renders nothing inside the host.
    composable(route = TopUpLoadingDestination.route) {}
}

/**
 * Null when no entry is on the back stack yet.
 */
@Suppress("UseIfInsteadOfWhen")
private fun currentRoute(navController: NavController) =
    navController.currentBackStackEntry?.destination?.route

private fun NavController.navigateTo(destination: Destination<*, *>) {
    // Default destinations build their concrete route through createRoute, with Unit as the
    // argument; other destinations are navigated by their declared route.
    val route = if (destination is DefaultDestination<*>) {
        destination.createRoute(Unit)
    } else {
        destination.route
    }
    this.navigate(route = route) {
        // Single-top stops a second copy of the same destination from being stacked when it is
        // already on top.
        launchSingleTop = true
    }
}
