/*
 * Hosts a multi-screen issue flow: one Compose NavHost registers six screen destinations, and the
 * screens get no NavController here but report the destination they want through
 * onDestinationChanged, which stores it in remembered state. On each composition the host compares
 * that requested destination with the route on top of the back stack and, if they differ,
 * navigates there, building the route from the input params plus an option derived from the screen
 * being left. Back presses pop the stack and then point the requested destination at the new top,
 * while dismiss, certificate, webpage and phone actions leave the flow through the
 * RouteCoordinator.
 */
package com.zendemex.features.impossibletomiss.shared.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

import com.zendemex.features.impossibletomiss.errorflow.ui.navigation.AgentsOfflineScreenDestination
import com.zendemex.features.impossibletomiss.errorflow.ui.navigation.CertEligibilityFailedScreenDestination
import com.zendemex.features.impossibletomiss.initialoptions.ui.navigation.InitialOptionsScreenDestination
import com.zendemex.features.impossibletomiss.negativeflow.ui.navigation.DeliveryIssuesScreenDestination
import com.zendemex.features.impossibletomiss.negativeflow.ui.navigation.IngredientIssuesScreenDestination
import com.zendemex.features.impossibletomiss.negativeflow.ui.navigation.OtherIssuesScreenDestination
import com.zendemex.features.impossibletomiss.shared.ui.model.ImpossibleToMissInputParams
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.navigation.compose.Destination
import com.zendemex.navigation.compose.extension.add
import com.zendemex.route.BrowserUrl
import com.zendemex.route.CallCustomerCareRoute
import com.zendemex.route.MainRoute
import com.zendemex.route.SeamlessSelfReportingRoute
import com.zendemex.route.Title
import com.zendemex.route.WebBrowserRoute

@Composable
public fun ImpossibleToMissNavHost(
    navController: NavHostController,
    inputParams: ImpossibleToMissInputParams,
    routeCoordinator: RouteCoordinator,
) {

    // This state names where the flow should be. It starts at the same screen as startDestination,
    // so at launch the requested screen and the shown screen agree.
    val nextDestination = remember { mutableStateOf<Destination<*, *>>(InitialOptionsScreenDestination) }

    // This lambda is remembered against the state holder, so every screen gets the same instance
    // across recompositions and it stays a stable key for the builder's remember below. Writing
    // the value triggers recomposition, which runs the sync check at the end of this function.
    val onDestinationChanged = remember(nextDestination) {
        { destination: Destination<*, *> ->
            nextDestination.value = destination
        }
    }

    // Popping alone is not enough, because nextDestination would still name the popped screen and
    // the sync check would navigate straight back to it. So after the pop the state is set to
    // whatever destination is now on top, or to initial options when no destination matches.
    val onBackPressed = {
        navController.popBackStack()
        onDestinationChanged.invoke(currentDestination(navController))
    }

    // Dismiss leaves the flow from any screen and opens the main route's my-menu tab, instead of
    // popping inside this graph.
    val onDismiss = {
        routeCoordinator.navigateTo(MainRoute(MainRoute.NavigationTabId.MY_MENU))
    }

    // These three external actions only hand a route to the RouteCoordinator. They touch neither
    // navController nor nextDestination, so the flow's back stack stays as it was.
    val onCertOpen = { weekId: String ->
        openCert(routeCoordinator, weekId)
    }
    val onWebpageOpen = { webpageUrl: String, screenTitle: String, screenName: String ->
        openWebpage(routeCoordinator, webpageUrl, screenTitle, screenName)
    }
    val onCustomerCareCall = { phoneNumber: String ->
        callCustomerCare(routeCoordinator, phoneNumber)
    }

    // The builder lambda is remembered against the params and every callback, so the graph is
    // rebuilt whenever any of them changes identity.
    NavHost(
        navController = navController,
        startDestination = InitialOptionsScreenDestination.route,
        builder = remember(
            inputParams,
            onDestinationChanged,
            onDismiss,
            onBackPressed,
            onWebpageOpen,
            onCustomerCareCall,
            onCertOpen
        ) {
            {
                // The initial screen is the only one registered without a back callback, so it can
                // only request a destination or dismiss.
                addInitialOptionsScreenDestination(
                    inputParams = inputParams,
                    onDestinationChanged = onDestinationChanged,
                    onDismiss = onDismiss
                )
                addDeliveryIssuesScreenDestination(
                    inputParams = inputParams,
                    onDestinationChanged = onDestinationChanged,
                    onBackPressed = onBackPressed,
                    onDismiss = onDismiss,
                    onWebpageOpen = onWebpageOpen,
                    onCustomerCareCall = onCustomerCareCall
                )
                // The host's onCertOpen is passed under this screen's own parameter name,
                // onShowCert.
                addIngredientIssuesScreenDestination(
                    inputParams = inputParams,
                    onDestinationChanged = onDestinationChanged,
                    onBackPressed = onBackPressed,
                    onDismiss = onDismiss,
                    onCertOpen = onCertOpen,
                    onWebpageOpen = onWebpageOpen,
                    onCustomerCareCall = onCustomerCareCall
                )
                addOtherIssuesScreenDestination(
                    inputParams = inputParams,
                    onDestinationChanged = onDestinationChanged,
                    onBackPressed = onBackPressed,
                    onDismiss = onDismiss,
                    onWebpageOpen = onWebpageOpen
                )
                addCertEligibilityFailedScreenDestination(
                    inputParams = inputParams,
                    onDestinationChanged = onDestinationChanged,
                    onBackPressed = onBackPressed,
                    onDismiss = onDismiss,
                    onWebpageOpen = onWebpageOpen
                )
                // The agents-offline screen receives only back and dismiss callbacks, so from it
                // the flow can only go back or be dismissed.
                addAgentsOfflineScreenDestination(
                    inputParams = inputParams,
                    onBackPressed = onBackPressed,
                    onDismiss = onDismiss
                )
            }
        }
    )

    // Keep the back stack in sync with the requested destination
    if (currentRoute(navController) != nextDestination.value.route) {
        // The params are computed from the screen still on top, before navigating away, so the
        // option recorded belongs to the screen being left. For example, moving from the
        // ingredient screen to cert eligibility builds the new route with selectedNegativeOption =
        // "INGREDIENTS".
        val updatedInputParams = updateInputParams(navController, inputParams)
        // nextDestination is not changed here. Once the navigation lands, the routes match and
        // later recompositions skip this block.
        navigateTo(navController, nextDestination.value, updatedInputParams)
    }
}

/**
 * Each add helper below registers one destination with the shared input params as start params,
 * with that screen's callbacks bundled into its ScreenParams.
 */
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
            onDismiss = onDismiss
        )
    )
}

private fun NavGraphBuilder.addDeliveryIssuesScreenDestination(
    inputParams: ImpossibleToMissInputParams,
    onDestinationChanged: (Destination<*, *>) -> Unit,
    onBackPressed: () -> Unit,
    onDismiss: () -> Unit,
    onWebpageOpen: (String, String, String) -> Unit,
    onCustomerCareCall: (String) -> Unit,
) {
    add(
        destination = DeliveryIssuesScreenDestination,
        startParams = inputParams,
        screenParams = DeliveryIssuesScreenDestination.ScreenParams(
            onDestinationChanged = onDestinationChanged,
            onBackPressed = onBackPressed,
            onDismiss = onDismiss,
            onOpenWebpage = onWebpageOpen,
            onCustomerCareCall = onCustomerCareCall
        )
    )
}

private fun NavGraphBuilder.addIngredientIssuesScreenDestination(
    inputParams: ImpossibleToMissInputParams,
    onDestinationChanged: (Destination<*, *>) -> Unit,
    onBackPressed: () -> Unit,
    onDismiss: () -> Unit,
    onCertOpen: (String) -> Unit,
    onWebpageOpen: (String, String, String) -> Unit,
    onCustomerCareCall: (String) -> Unit,
) {
    add(
        destination = IngredientIssuesScreenDestination,
        startParams = inputParams,
        screenParams = IngredientIssuesScreenDestination.ScreenParams(
            onDestinationChanged = onDestinationChanged,
            onBackPressed = onBackPressed,
            onDismiss = onDismiss,
            onShowCert = onCertOpen,
            onOpenWebpage = onWebpageOpen,
            onCustomerCareCall = onCustomerCareCall
        )
    )
}

private fun NavGraphBuilder.addOtherIssuesScreenDestination(
    inputParams: ImpossibleToMissInputParams,
    onDestinationChanged: (Destination<*, *>) -> Unit,
    onBackPressed: () -> Unit,
    onDismiss: () -> Unit,
    onWebpageOpen: (String, String, String) -> Unit,
) {
    add(
        destination = OtherIssuesScreenDestination,
        startParams = inputParams,
        screenParams = OtherIssuesScreenDestination.ScreenParams(
            onDestinationChanged = onDestinationChanged,
            onBackPressed = onBackPressed,
            onDismiss = onDismiss,
            onOpenWebpage = onWebpageOpen
        )
    )
}

private fun NavGraphBuilder.addCertEligibilityFailedScreenDestination(
    inputParams: ImpossibleToMissInputParams,
    onDestinationChanged: (Destination<*, *>) -> Unit,
    onBackPressed: () -> Unit,
    onDismiss: () -> Unit,
    onWebpageOpen: (String, String, String) -> Unit,
) {
    add(
        destination = CertEligibilityFailedScreenDestination,
        startParams = inputParams,
        screenParams = CertEligibilityFailedScreenDestination.ScreenParams(
            onDestinationChanged = onDestinationChanged,
            onBackPressed = onBackPressed,
            onDismiss = onDismiss,
            onOpenWebpage = onWebpageOpen
        )
    )
}

private fun NavGraphBuilder.addAgentsOfflineScreenDestination(
    inputParams: ImpossibleToMissInputParams,
    onBackPressed: () -> Unit,
    onDismiss: () -> Unit,
) {
    add(
        destination = AgentsOfflineScreenDestination,
        startParams = inputParams,
        screenParams = AgentsOfflineScreenDestination.ScreenParams(
            onBackPressed = onBackPressed,
            onDismiss = onDismiss
        )
    )
}

/**
 * Leaves the flow for the self-reporting route of the given week.
 */
private fun openCert(routeCoordinator: RouteCoordinator, weekId: String) {
    routeCoordinator.navigateTo(SeamlessSelfReportingRoute(weekId = weekId))
}

/**
 * Every page opened from this flow uses a full URL, a plain-text title and
 * cleanTheWebStorageOnDestroy = true.
 */
private fun openWebpage(routeCoordinator: RouteCoordinator, url: String, screenTitle: String, screenName: String) {
    routeCoordinator.navigateTo(
        WebBrowserRoute(
            url = BrowserUrl.Full(url = url),
            title = Title.Text(title = screenTitle),
            screenName = screenName,
            cleanTheWebStorageOnDestroy = true
        )
    )
}

private fun callCustomerCare(routeCoordinator: RouteCoordinator, phoneNumber: String) {
    routeCoordinator.navigateTo(CallCustomerCareRoute(phoneNumber = phoneNumber))
}

/**
 * This is the route of the top back stack entry's NavDestination, which is the pattern it was
 * registered with and not an argument-filled string. It is null when the stack has no entry.
 */
private fun currentRoute(navController: NavController): String? =
    navController.currentBackStackEntry?.destination?.route

/**
 * Maps the top route back to one of the six destinations by comparing route strings in list order.
 * A null or unknown route falls back to the initial options screen, so back handling and param
 * updates always get a destination.
 */
private fun currentDestination(navController: NavController): ImpossibleToMissCompositeDestination<*> {
    val currentRoute = currentRoute(navController)
    return listOf(
        InitialOptionsScreenDestination,
        DeliveryIssuesScreenDestination,
        IngredientIssuesScreenDestination,
        OtherIssuesScreenDestination,
        CertEligibilityFailedScreenDestination,
        AgentsOfflineScreenDestination
    )
        .firstOrNull { it.route == currentRoute } ?: InitialOptionsScreenDestination
}

private fun updateInputParams(
    navController: NavHostController,
    inputParams: ImpossibleToMissInputParams
): ImpossibleToMissInputParams {
    // Only the three issue screens set the issue. For example, on the delivery screen the result
    // is a copy with selectedNegativeOption = "DELIVERY". On every other screen the params pass through unchanged.
    return when (currentDestination(navController)) {
        is DeliveryIssuesScreenDestination -> inputParams.copy(selectedNegativeOption = "DELIVERY")
        is IngredientIssuesScreenDestination -> inputParams.copy(selectedNegativeOption = "INGREDIENTS")
        is OtherIssuesScreenDestination -> inputParams.copy(selectedNegativeOption = "OTHER")
        else -> inputParams
    }
}

/**
 * Each of the six known destinations builds its concrete route from the params through its own
 * createRoute. Any other Destination is navigated to by its bare route, without params.
 */
private fun navigateTo(
    navController: NavController,
    destination: Destination<*, *>,
    inputParams: ImpossibleToMissInputParams
) {
    val destinationRoute = when (destination) {
        is InitialOptionsScreenDestination -> destination.createRoute(inputParams)
        is DeliveryIssuesScreenDestination -> destination.createRoute(inputParams)
        is IngredientIssuesScreenDestination -> destination.createRoute(inputParams)
        is OtherIssuesScreenDestination -> destination.createRoute(inputParams)
        is CertEligibilityFailedScreenDestination -> destination.createRoute(inputParams)
        is AgentsOfflineScreenDestination -> destination.createRoute(inputParams)
        else -> destination.route
    }
    // launchSingleTop stops a repeated request for the screen already on top from stacking a
    // second copy.
    navController.navigate(destinationRoute) { launchSingleTop = true }
}
