/*
 * Hosts the in-feature navigation graph for the delivery check-in flow. The composable keeps the
 * current destination in remembered state, registers four screen destinations, and then navigates
 * the controller whenever its current route differs from that state. Each destination gets the
 * same input params and the same onDestinationChanged callback. A screen that reports a new
 * destination updates the state, which recomposes the host, and the mismatch check then performs
 * the navigation. Callbacks that leave the feature (dismiss, certificate, webpage, customer care
 * call) turn their arguments into routes and hand them to the route coordinator.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import com.zendemex.route.CallCustomerCareRoute
import com.zendemex.base.navigation.route.MainRoute
import com.zendemex.base.navigation.route.SeamlessSelfReportingRoute
import com.zendemex.base.navigation.route.WebBrowserRoute
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.initialoptions.ui.navigation.InitialOptionsScreenDestination
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.navigation.DeliveryIssuesScreenDestination
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.navigation.IngredientIssuesScreenDestination
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.navigation.OtherIssuesScreenDestination
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.model.ImpossibleToMissInputParams
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.navigation.compose.Destination
import com.zendemex.navigation.compose.extension.add

@Composable
internal fun ImpossibleToMissNavHost(
    navController: NavHostController,
    inputParams: ImpossibleToMissInputParams,
    routeCoordinator: RouteCoordinator,
) {
    // Starts at the same destination NavHost uses as its startDestination, so the stored state and
    // the graph begin in agreement.
    val currentDestination = remember { mutableStateOf<Destination<*, *>>(InitialOptionsScreenDestination) }

    // Every feature module should receive a function to report their current destination to the parent graph
    val onDestinationChanged: (Destination<*, *>) -> Unit = remember(currentDestination) {
        { newDestination: Destination<*, *> ->
            currentDestination.value = newDestination
        }
    }

    // Every feature module should receive functions to navigate to other modules by receiving the parent graph navigation functions
    val onDismiss: () -> Unit = { routeCoordinator.navigateTo(MainRoute(MainRoute.NavigationTabId.MY_MENU)) }
    // These lambdas close over routeCoordinator and only translate their arguments into a route
    // for it; none of them touches the local navController.
    val onCertOpen: (String) -> Unit = { weekId -> openCert(routeCoordinator, weekId) }
    val onWebpageOpen: (String, String, String) -> Unit = { webpageUrl, screenTitle, screenName ->
        openWebpage(routeCoordinator, webpageUrl, screenTitle, screenName)
    }
    val onCustomerCareCall: (String) -> Unit = { phoneNumber -> callCustomerCare(routeCoordinator, phoneNumber) }

    // The graph holds exactly the four destinations added below, and each one receives inputParams
    // as its start params.
    NavHost(
        navController = navController,
        startDestination = InitialOptionsScreenDestination.route,
    ) {
        // Only the initial options screen can dismiss the flow, which returns to the main route on
        // its MY_MENU tab.
        addInitialOptionsScreenDestination(
            inputParams = inputParams,
            onDestinationChanged = onDestinationChanged,
            onDismiss = onDismiss,
        )
        // The host's onWebpageOpen is handed over under the screen's own parameter name,
        // onOpenWebpage.
        addDeliveryIssuesScreenDestination(
            inputParams = inputParams,
            onDestinationChanged = onDestinationChanged,
            onWebpageOpen = onWebpageOpen,
            onCustomerCareCall = onCustomerCareCall,
        )
        // Only this screen gets the certificate callback, passed as onShowCert; it also shares the
        // webpage and customer care callbacks.
        addIngredientIssuesScreenDestination(
            inputParams = inputParams,
            onDestinationChanged = onDestinationChanged,
            onCertOpen = onCertOpen,
            onWebpageOpen = onWebpageOpen,
            onCustomerCareCall = onCustomerCareCall,
        )
        // Receives nothing but the destination-change callback, so it cannot leave the feature by
        // itself.
        addOtherIssuesScreenDestination(
            inputParams = inputParams,
            onDestinationChanged = onDestinationChanged,
        )
    }

    // Compares route templates: currentRoute is the pattern the destination was registered with,
    // not the filled-in string that navigateTo builds. After navigating to a destination, the two
    // match again, so the block does not repeat.
    if (navController.currentRoute != currentDestination.value.route) {
        navController.navigateTo(
            currentDestination = currentDestination.value,
            inputParams = inputParams,
        )
    }
}

private fun NavGraphBuilder.addInitialOptionsScreenDestination(
    inputParams: ImpossibleToMissInputParams,
    onDestinationChanged: (Destination<*, *>) -> Unit,
    onDismiss: () -> Unit,
) {
    add(
        destination = InitialOptionsScreenDestination,
        startParams = inputParams,
        screenParams = InitialOptionsScreenDestination.ScreenParams(
            onDestinationChanged = onDestinationChanged,
            onDismiss = onDismiss,
        ),
    )
}

private fun NavGraphBuilder.addDeliveryIssuesScreenDestination(
    inputParams: ImpossibleToMissInputParams,
    onDestinationChanged: (Destination<*, *>) -> Unit,
    onWebpageOpen: (String, String, String) -> Unit,
    onCustomerCareCall: (String) -> Unit,
) {
    add(
        destination = DeliveryIssuesScreenDestination,
        startParams = inputParams,
        screenParams = DeliveryIssuesScreenDestination.ScreenParams(
            onDestinationChanged = onDestinationChanged,
            onOpenWebpage = onWebpageOpen,
            onCustomerCareCall = onCustomerCareCall,
        ),
    )
}

private fun NavGraphBuilder.addIngredientIssuesScreenDestination(
    inputParams: ImpossibleToMissInputParams,
    onDestinationChanged: (Destination<*, *>) -> Unit,
    onCertOpen: (String) -> Unit,
    onWebpageOpen: (String, String, String) -> Unit,
    onCustomerCareCall: (String) -> Unit,
) {
    add(
        destination = IngredientIssuesScreenDestination,
        startParams = inputParams,
        screenParams = IngredientIssuesScreenDestination.ScreenParams(
            onDestinationChanged = onDestinationChanged,
            onShowCert = onCertOpen,
            onOpenWebpage = onWebpageOpen,
            onCustomerCareCall = onCustomerCareCall,
        ),
    )
}

private fun NavGraphBuilder.addOtherIssuesScreenDestination(
    inputParams: ImpossibleToMissInputParams,
    onDestinationChanged: (Destination<*, *>) -> Unit,
) {
    add(
        destination = OtherIssuesScreenDestination,
        startParams = inputParams,
        screenParams = OtherIssuesScreenDestination.ScreenParams(
            onDestinationChanged = onDestinationChanged,
        ),
    )
}

/**
 * The week id becomes the only argument of the self-reporting route.
 */
private fun openCert(routeCoordinator: RouteCoordinator, weekId: String) {
    routeCoordinator.navigateTo(SeamlessSelfReportingRoute(weekId))
}

private fun openWebpage(routeCoordinator: RouteCoordinator, url: String, screenTitle: String, screenName: String) {
    // The third constructor parameter keeps its default value
    routeCoordinator.navigateTo(WebBrowserRoute(url, screenTitle, screenName = screenName))
}

/**
 * The phone number is passed unchanged into the customer care route.
 */
private fun callCustomerCare(routeCoordinator: RouteCoordinator, phoneNumber: String) {
    routeCoordinator.navigateTo(CallCustomerCareRoute(phoneNumber))
}

/**
 * Null when the controller has no current back stack entry.
 */
private val NavController.currentRoute: String?
    get() = currentBackStackEntry?.destination?.route

/**
 * Navigates to the given destination as a single-top entry, building its route from the input params
 * when the destination requires them.
 */
private fun NavController.navigateTo(
    currentDestination: Destination<*, *>,
    inputParams: ImpossibleToMissInputParams,
) {
    // Each of the four known destinations builds a concrete route string from inputParams. For
    // example, a report of DeliveryIssuesScreenDestination navigates to
    // DeliveryIssuesScreenDestination.createRoute(inputParams). A destination without a branch
    // falls back to its bare route, with no input params filled in.
    val destinationRoute = when (currentDestination) {
        is InitialOptionsScreenDestination -> currentDestination.createRoute(inputParams)
        is DeliveryIssuesScreenDestination -> currentDestination.createRoute(inputParams)
        is IngredientIssuesScreenDestination -> currentDestination.createRoute(inputParams)
        is OtherIssuesScreenDestination -> currentDestination.createRoute(inputParams)
        // Every new destination route should be added here
        else -> currentDestination.route
    }

    navigate(route = destinationRoute) {
        // If the target is already on top of the back stack, no second copy is pushed. This covers
        // a repeat call made before the back stack has updated.
        launchSingleTop = true
    }
}
