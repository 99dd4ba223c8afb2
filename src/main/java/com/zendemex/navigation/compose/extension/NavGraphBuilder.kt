package com.zendemex.navigation.compose.extension

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.navArgument
import com.zendemex.navigation.compose.CompositeDestination
import com.zendemex.navigation.compose.Destination

/**
 * Helper function to register composable destination in navigation graph. Uses extension function from navigation-compose to register composable with
 * default parameters.
 *
 * @param destination composite destination to register in the navigation graph.
 * @param screenParams screen parameters to pass to the destination.
 */
fun <RouteParams : Any, ScreenParams : Any> NavGraphBuilder.add(
    destination: CompositeDestination<RouteParams, ScreenParams>,
    screenParams: ScreenParams
) {
    // Passes null, so each argument gets a name and type but no default value, making every route
    // argument required.
    addDestination(
        navGraphBuilder = this,
        destination = destination,
        params = screenParams,
        args = destination.toNavArguments()
    )
}

/**
 * Helper function to register composable destination in navigation graph. Uses extension function from navigation-compose to register composable with
 * custom parameters.
 *
 * @param destination composite destination to register in the navigation graph.
 * @param startParams default values of the route arguments of the destination.
 * @param screenParams screen parameters to pass to the destination.
 */
fun <RouteParams : Any, ScreenParams : Any> NavGraphBuilder.add(
    destination: CompositeDestination<RouteParams, ScreenParams>,
    startParams: RouteParams,
    screenParams: ScreenParams
) {
    // The values in startParams become the default values of the route arguments, so the
    // destination can be opened without them.
    addDestination(
        navGraphBuilder = this,
        destination = destination,
        params = screenParams,
        args = destination.toNavArguments(startParams)
    )
}

/**
 * Shared path for both add overloads; only the argument list differs between them.
 */
private fun <RouteParams : Any, ScreenParams : Any> addDestination(
    navGraphBuilder: NavGraphBuilder,
    destination: Destination<RouteParams, ScreenParams>,
    params: ScreenParams,
    args: List<NamedNavArgument>
) {
    val route = destination.route
    // Wraps Content with params captured once at registration, so every visit to this route
    // renders with the same screen parameters.
    val content: @Composable () -> Unit = { destination.Content(params) }

    // The container decides whether the route is shown as a full screen or as a dialog with its
    // own window properties.
    when (val container = destination.container) {
        is Destination.Container.Screen -> navGraphBuilder.addScreen(
            route = route,
            content = content,
            args = args,
        )
        is Destination.Container.Dialog -> navGraphBuilder.addDialog(
            route = route,
            content = content,
            args = args,
            dialogProperties = container.dialogProperties
        )
    }
}

private fun NavGraphBuilder.addScreen(
    route: String,
    content: @Composable () -> Unit,
    args: List<NamedNavArgument>,
) {
    composable(
        route = route,
        arguments = args,
        content = { content() }
    )
}

private fun NavGraphBuilder.addDialog(
    route: String,
    content: @Composable () -> Unit,
    args: List<NamedNavArgument>,
    dialogProperties: DialogProperties
) {
    dialog(
        route = route,
        arguments = args,
        dialogProperties = dialogProperties,
        content = { content() }
    )
}

/**
 * Each routeArguments entry is destructured as name and type; any third value is ignored here.
 */
private fun <RouteParams : Any, ScreenParams : Any> CompositeDestination<RouteParams, ScreenParams>.toNavArguments(): List<NamedNavArgument> =
    routeArguments(null).map { (name, type) ->
        navArgument(name) {
            this.type = type
        }
    }

private fun <RouteParams : Any, ScreenParams : Any> CompositeDestination<RouteParams, ScreenParams>.toNavArguments(
    defaultParams: RouteParams
): List<NamedNavArgument> =
    routeArguments(defaultParams).map { (name, type, defaultValue) ->
        navArgument(name) {
            this.type = type
            // Taken from routeArguments(defaultParams), so the defaults follow the values in
            // startParams.
            this.defaultValue = defaultValue
        }
    }
