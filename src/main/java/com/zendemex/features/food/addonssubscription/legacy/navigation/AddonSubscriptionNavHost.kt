/*
 * Builds the Compose navigation graph for the addon subscription flow. It maps the input's flow
 * type to one of three destination objects and registers only that destination, which also becomes
 * the start route. Each destination receives the raw input params as start params. It also
 * receives a screen params bundle holding the finish callback, a callback that records the current
 * destination in remembered state, and the week id.
 */
package com.zendemex.features.food.addonssubscription.legacy.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.zendemex.features.food.addonssubscription.legacy.changequantity.navigation.ChangeQuantityDestination
import com.zendemex.features.food.addonssubscription.legacy.subscribe.navigation.SubscribeDestination
import com.zendemex.features.food.addonssubscription.legacy.ui.model.AddonSubscriptionInputParams
import com.zendemex.features.food.addonssubscription.legacy.unsubscribe.navigation.UnsubscribeDestination
import com.zendemex.food.menu.api.WeekId
import com.zendemex.navigation.compose.Destination
import com.zendemex.navigation.compose.extension.add
import com.zendemex.route.AddonSubscriptionRoute

@Composable
fun AddonSubscriptionNavHost(
    navController: NavHostController,
    inputParams: AddonSubscriptionInputParams,
    onFlowFinishedWithResult: (AddonSubscriptionRoute.Result.AddonsSubscriptionResult) -> Unit,
) {

    // The type is compared against each FlowType's type value in order, so an input whose type
    // equals FlowType.UnSubscribe.type resolves to UnsubscribeDestination.
    val startDestination: AddonSubscriptionDestination = when (inputParams.type) {
        AddonSubscriptionRoute.FlowType.Subscribe.type -> SubscribeDestination
        AddonSubscriptionRoute.FlowType.UnSubscribe.type -> UnsubscribeDestination
        AddonSubscriptionRoute.FlowType.QuantityChange.type -> ChangeQuantityDestination
        else -> SubscribeDestination // unknown flow types fall back to subscribe
    }

    // Remembered without keys, so the initial value comes from the start destination chosen on
    // first composition; a later change to inputParams.type does not reset it.
    val currentDestination = remember { mutableStateOf<Destination<*, *>>(startDestination) }
    // Keyed on the state holder, which never changes, so screens get the same callback instance
    // across recompositions; it only overwrites the held destination.
    val onDestinationChanged = remember(currentDestination) {
        { destination: Destination<*, *> -> currentDestination.value = destination }
    }


    // NavHost needs a destination whose route equals startDestination.route, which the branch
    // below supplies by adding exactly the matching destination.
    NavHost(navController = navController, startDestination = startDestination.route) {

        // Only the start destination is registered, so the graph holds a single screen and
        // navController cannot navigate to the other two flows from here.
        when (startDestination) {
            SubscribeDestination ->
                addSubscribeDestination(
                    inputParams = inputParams,
                    onFlowFinishedWithResult = onFlowFinishedWithResult,
                    onDestinationChanged = onDestinationChanged,
                    weekId = inputParams.weekId
                )

            UnsubscribeDestination -> {
                addUnSubscribeDestination(
                    inputParams = inputParams,
                    onFlowFinishedWithResult = onFlowFinishedWithResult,
                    onDestinationChanged = onDestinationChanged,
                    weekId = inputParams.weekId
                )
            }

            ChangeQuantityDestination -> {
                addChangeQuantityDestination(
                    inputParams = inputParams,
                    onFlowFinishedWithResult = onFlowFinishedWithResult,
                    onDestinationChanged = onDestinationChanged,
                    weekId = inputParams.weekId
                )
            }
        }
    }
}

/**
 * The three helpers differ only in the destination object; weekId is passed separately, though
 * every caller here takes it from inputParams.weekId.
 */
private fun NavGraphBuilder.addSubscribeDestination(
    inputParams: AddonSubscriptionInputParams,
    onFlowFinishedWithResult: (AddonSubscriptionRoute.Result.AddonsSubscriptionResult) -> Unit,
    onDestinationChanged: (Destination<*, *>) -> Unit,
    weekId: WeekId
) = add(
    destination = SubscribeDestination,
    startParams = inputParams,
    screenParams = AddonSubscriptionDestination.AddonSubscriptionScreenParams(
        onFlowFinishedWithResult = onFlowFinishedWithResult,
        onDestinationChanged = onDestinationChanged,
        weekId = weekId
    )
)

private fun NavGraphBuilder.addUnSubscribeDestination(
    inputParams: AddonSubscriptionInputParams,
    onFlowFinishedWithResult: (AddonSubscriptionRoute.Result.AddonsSubscriptionResult) -> Unit,
    onDestinationChanged: (Destination<*, *>) -> Unit,
    weekId: WeekId
) = add(
    destination = UnsubscribeDestination,
    startParams = inputParams,
    screenParams = AddonSubscriptionDestination.AddonSubscriptionScreenParams(
        onFlowFinishedWithResult = onFlowFinishedWithResult,
        onDestinationChanged = onDestinationChanged,
        weekId = weekId
    )
)

private fun NavGraphBuilder.addChangeQuantityDestination(
    inputParams: AddonSubscriptionInputParams,
    onFlowFinishedWithResult: (AddonSubscriptionRoute.Result.AddonsSubscriptionResult) -> Unit,
    onDestinationChanged: (Destination<*, *>) -> Unit,
    weekId: WeekId
) = add(
    destination = ChangeQuantityDestination,
    startParams = inputParams,
    screenParams = AddonSubscriptionDestination.AddonSubscriptionScreenParams(
        onFlowFinishedWithResult = onFlowFinishedWithResult,
        onDestinationChanged = onDestinationChanged,
        weekId = weekId
    )
)
