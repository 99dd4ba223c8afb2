/*
 * Hosts the delivery-editing flow in Compose: it picks a start screen from the input params,
 * registers five screens that share the same callbacks, and keeps the screen to show in remembered
 * state. Screens never navigate directly; they report a target through onDestinationChanged, or
 * through the back handlers that wrap it. That state change recomposes this host, and after
 * NavHost is composed it compares the controller's current route with the tracked destination.
 * When they differ, it navigates there, building the route from the held params.
 */
package com.zendemex.feature.editdelivery.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

import com.zendemex.feature.editdelivery.donatebox.navigation.DonateBoxDestination
import com.zendemex.feature.editdelivery.edit.navigation.EditDeliveryDestination
import com.zendemex.feature.editdelivery.edit.ui.model.EditDeliveryInputParams
import com.zendemex.feature.editdelivery.onboarding.navigation.OnboardingDestination
import com.zendemex.feature.editdelivery.reschedule.navigation.RescheduleDeliveryDestination
import com.zendemex.feature.editdelivery.resize.navigation.ResizeDeliveryDestination
import com.zendemex.food.menu.api.WeekId
import com.zendemex.navigation.compose.CompositeDestination
import com.zendemex.navigation.compose.Destination
import com.zendemex.navigation.compose.extension.add
import com.zendemex.base.navigation.route.EditDeliveryRoute
import com.zendemex.base.navigation.route.EditDeliveryRoute.EditDeliveryResult

@Composable
@Suppress("LongMethod")
internal fun EditDeliveryNavHost(
    navController: NavHostController,
    inputParams: EditDeliveryInputParams,
    setIsDismissible: (Boolean) -> Unit,
    onShowMessage: (String) -> Unit,
    onDismiss: () -> Unit,
    onFlowFinishedWithResult: (EditDeliveryResult) -> Unit,
) {
    // Remembered without keys, so only the first inputParams is kept and later values passed in
    // are ignored. In this file only onBackFromOnBoarding writes it, and it only changes
    // forceShowOnboardingDialog.
    val startDestinationParams = remember { mutableStateOf(inputParams) }

    // Evaluated on every composition, but the destination field is never rewritten here, so the
    // start screen stays the same for the life of this host.
    val startDestination = getStartDestination(startDestinationParams.value.destination)
    // Screen the flow should be showing. Its initial value is the start destination, and later
    // changes come only through onDestinationChanged.
    val currentDestination = remember { mutableStateOf<Destination<*, *>>(startDestination) }

    // Keyed on the state holder, whose identity does not change, so the lambda stays stable and
    // does not invalidate the builder's remember keys.
    val onDestinationChanged = remember(currentDestination) {
        { destination: Destination<*, *> ->
            currentDestination.value = destination
        }
    }

    val onBackNavigation = remember(
        startDestinationParams,
        onDestinationChanged,
        onDismiss,
    ) {
        {
            // If the flow opened on the edit screen, back returns to it. If it opened directly on
            // reschedule or resize, there is no edit screen to return to, so back closes the whole
            // flow.
            if (startDestinationParams.value.destination == EditDeliveryRoute.Destination.EditDelivery) {
                onDestinationChanged(EditDeliveryDestination)
            } else {
                onDismiss()
            }
        }
    }

    val onBackFromOnBoarding = remember(startDestinationParams, onDestinationChanged) {
        {
            if (startDestinationParams.value.forceShowOnboardingDialog) {
                // Clears the forced-onboarding flag before leaving onboarding. Later reads of the
                // held params, such as the route built in navigateTo, then see false and do not
                // force the dialog again.
                startDestinationParams.value = startDestinationParams.value.copy(forceShowOnboardingDialog = false)
            }
            onDestinationChanged(EditDeliveryDestination)
        }
    }

    val route = startDestination.route

    // The lambda reads startDestinationParams.value each time it runs, not when it is remembered,
    // so it picks up the cleared onboarding flag without changing its keys.
    val builder = remember<NavGraphBuilder.() -> Unit>(
        startDestinationParams,
        setIsDismissible,
        onDestinationChanged,
        onFlowFinishedWithResult,
        onShowMessage,
        onBackFromOnBoarding,
        onBackNavigation,
    ) {
        {
            // The edit screen is the only one given onDestinationChanged, so it is where moves to
            // the other screens start.
            addEditDeliveryDestination(
                inputParams = startDestinationParams.value,
                setIsDismissible = setIsDismissible,
                onDestinationChanged = onDestinationChanged,
                onFlowFinishedWithResult = onFlowFinishedWithResult,
                onShowMessage = onShowMessage,
            )
            // Onboarding gets no start params in the graph. Its back action clears the flag and
            // returns to the edit screen instead of using the shared back handler.
            addOnboardingDestination(
                setIsDismissible = setIsDismissible,
                onBackFromOnBoarding = onBackFromOnBoarding,
            )
            addRescheduleDeliveryDestination(
                startDestinationParams.value,
                setIsDismissible,
                onShowMessage,
                onFlowFinishedWithResult,
                onBackNavigation,
            )
            addResizeDeliveryDestination(
                startDestinationParams.value,
                setIsDismissible,
                onShowMessage,
                onFlowFinishedWithResult,
                onBackNavigation,
            )
            // Donate box needs only the week, not the full input params.
            addDonateBoxDestination(
                startDestinationParams.value.weekId,
                setIsDismissible,
                onShowMessage,
                onFlowFinishedWithResult,
                onBackNavigation,
            )
        }
    }

    NavHost(
        navController = navController,
        startDestination = route,
        builder = builder,
    )

    // Runs on every composition, after NavHost. For example, if the edit screen reports
    // OnboardingDestination, the state change recomposes this host, the routes differ, and
    // navigateTo builds the onboarding route from weekId. When the routes match, nothing is done.
    if (navController.currentRoute() != currentDestination.value.route) {
        navController.navigateTo(currentDestination.value, startDestinationParams.value)
    }
}

/**
 * The when is exhaustive over the three start destinations, so onboarding and donate box can only
 * be reached from within the flow.
 */
private fun getStartDestination(destination: EditDeliveryRoute.Destination): CompositeDestination<*, *> =
    when (destination) {
        is EditDeliveryRoute.Destination.EditDelivery -> EditDeliveryDestination
        is EditDeliveryRoute.Destination.RescheduleDelivery -> RescheduleDeliveryDestination
        is EditDeliveryRoute.Destination.ResizeDelivery -> ResizeDeliveryDestination
    }

private fun NavGraphBuilder.addEditDeliveryDestination(
    inputParams: EditDeliveryInputParams,
    setIsDismissible: (Boolean) -> Unit,
    onDestinationChanged: (Destination<*, *>) -> Unit,
    onFlowFinishedWithResult: (EditDeliveryResult) -> Unit,
    onShowMessage: (String) -> Unit,
) {
    add(
        destination = EditDeliveryDestination,
        startParams = inputParams,
        screenParams = EditDeliveryDestination.EditDeliveryScreenParams(
            onSetDismissible = setIsDismissible,
            onDestinationChanged = onDestinationChanged,
            onFlowFinishedWithResult = onFlowFinishedWithResult,
            onShowMessage = onShowMessage,
        ),
    )
}

private fun NavGraphBuilder.addOnboardingDestination(
    setIsDismissible: (Boolean) -> Unit,
    onBackFromOnBoarding: () -> Unit,
) {
    add(
        destination = OnboardingDestination,
        screenParams = OnboardingDestination.OnboardingScreenParams(
            onSetDismissible = setIsDismissible,
            onBackNavigation = onBackFromOnBoarding,
        ),
    )
}

private fun NavGraphBuilder.addRescheduleDeliveryDestination(
    inputParams: EditDeliveryInputParams,
    setIsDismissible: (Boolean) -> Unit,
    onShowMessage: (String) -> Unit,
    onFlowFinishedWithResult: (EditDeliveryResult) -> Unit,
    onBackNavigation: () -> Unit,
) {
    add(
        destination = RescheduleDeliveryDestination,
        startParams = inputParams,
        screenParams = RescheduleDeliveryDestination.RescheduleDeliveryScreenParams(
            onSetDismissible = setIsDismissible,
            onShowMessage = onShowMessage,
            onFlowFinishedWithResult = onFlowFinishedWithResult,
            onBackNavigation = onBackNavigation,
        ),
    )
}

private fun NavGraphBuilder.addResizeDeliveryDestination(
    inputParams: EditDeliveryInputParams,
    setIsDismissible: (Boolean) -> Unit,
    onShowMessage: (String) -> Unit,
    onFlowFinishedWithResult: (EditDeliveryResult) -> Unit,
    onBackNavigation: () -> Unit,
) {
    add(
        destination = ResizeDeliveryDestination,
        startParams = inputParams,
        screenParams = ResizeDeliveryDestination.ResizeDeliveryScreenParams(
            onSetDismissible = setIsDismissible,
            onShowMessage = onShowMessage,
            onFlowFinishedWithResult = onFlowFinishedWithResult,
            onBackNavigation = onBackNavigation,
        ),
    )
}

private fun NavGraphBuilder.addDonateBoxDestination(
    weekId: WeekId,
    setIsDismissible: (Boolean) -> Unit,
    onShowMessage: (String) -> Unit,
    onFlowFinishedWithResult: (EditDeliveryResult) -> Unit,
    onBackNavigation: () -> Unit,
) {
    add(
        destination = DonateBoxDestination,
        startParams = weekId,
        screenParams = DonateBoxDestination.DonateBoxScreenParams(
            onSetDismissible = setIsDismissible,
            onShowMessage = onShowMessage,
            onFlowFinishedWithResult = onFlowFinishedWithResult,
            onBackNavigation = onBackNavigation,
        ),
    )
}

/**
 * Returns null when the back stack has no entry yet; null never equals a destination route, so the
 * check above then navigates.
 */
private fun NavController.currentRoute(): String? =
    currentBackStackEntry?.destination?.route

/**
 * Builds a concrete route for each known destination type. Edit, reschedule and resize get the
 * full params, while onboarding and donate box get only weekId. Any other type falls back to its
 * bare route with no arguments.
 */
private fun NavController.navigateTo(
    destination: Destination<*, *>,
    inputParams: EditDeliveryInputParams,
) {
    navigate(
        route = when (destination) {
            is EditDeliveryDestination -> destination.createRoute(inputParams)
            is OnboardingDestination -> destination.createRoute(inputParams.weekId)
            is RescheduleDeliveryDestination -> destination.createRoute(inputParams)
            is ResizeDeliveryDestination -> destination.createRoute(inputParams)
            is DonateBoxDestination -> destination.createRoute(inputParams.weekId)
            else -> destination.route
        },
    ) {
        // If the target is already on top of the back stack, a second copy is not pushed.
        launchSingleTop = true
    }
}
