/*
 * Registers the box-size change screen as a navigation destination. It declares three route
 * arguments, with defaults taken from the edit-delivery input, and renders the screen backed by a
 * store holder that Hilt provides. UI callbacks become events sent to a TEA screen wrapper. State
 * changes go back to the host through the params callbacks for dismissibility, messages and
 * finishing the flow.
 */
package com.zendemex.feature.editdelivery.resize.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavType
import com.zendemex.feature.editdelivery.edit.ui.model.EditDeliveryInputParams
import com.zendemex.feature.editdelivery.resize.ui.model.ResizeDeliveryEvent
import com.zendemex.feature.editdelivery.resize.ui.screen.ResizeDeliveryScreen
import com.zendemex.feature.editdelivery.resize.ui.storeholder.ResizeDeliveryStoreHolder
import com.zendemex.navigation.compose.CompositeDestination
import com.zendemex.navigation.compose.Destination
import com.zendemex.base.navigation.route.EditDeliveryRoute
import com.zendemex.support.tea.screen.ComposeTeaScreen

object ResizeDeliveryDestination :
    CompositeDestination<EditDeliveryInputParams, ResizeDeliveryDestination.ResizeDeliveryScreenParams>() {

    override val name: String = "change_box_size"

    override val routeKeys: List<String> = listOf(
        "entryPoint",
        "weekId",
        "subscriptionId"
    )

    override val container: Destination.Container = Destination.Container.Screen

    /**
     * When input is null, entryPoint falls back to MY_DELIVERIES, while weekId and subscriptionId
     * default to null.
     */
    override fun routeArguments(input: EditDeliveryInputParams?): List<RouteArgument<*>> {
        return listOf(
            RouteArgument(
                name = "entryPoint",
                navType = NavType.EnumType(EditDeliveryRoute.EntryPoint::class.java),
                defaultValue = input?.entryPoint ?: EditDeliveryRoute.EntryPoint.MY_DELIVERIES
            ),
            RouteArgument(
                name = "weekId",
                navType = NavType.StringType,
                defaultValue = input?.weekId?.id
            ),
            RouteArgument(
                name = "subscriptionId",
                navType = NavType.StringType,
                defaultValue = input?.weekId?.subscriptionId
            ),
        )
    }

    @Composable
    @Suppress("LongMethod")
    override fun Content(params: ResizeDeliveryScreenParams) {
        val storeHolder = hiltViewModel<ResizeDeliveryStoreHolder>()
        // remember keeps one ComposeTeaScreen wrapping the store holder across recompositions, so
        // states() and accept always refer to the same instance.
        val screen = remember { ComposeTeaScreen(storeHolder) }
        val screenState = screen.states()

        ResizeDeliveryScreen(
            uiModel = screenState.value.resizeDeliveryUiModel,
            showProgress = screenState.value.isLoading,
            onPeopleOptionSelected = { screen.accept(ResizeDeliveryEvent.Ui.OnPeopleOptionSelected(it)) },
            onMealOptionSelected = { screen.accept(ResizeDeliveryEvent.Ui.OnMealsOptionSelected(it)) },
            onCancelClick = params.onBackNavigation,
            onConfirmClick = { screen.accept(ResizeDeliveryEvent.Ui.OnConfirmed) }
        )

        // Re-runs only when isDismissible changes, and pushes the current value to the host each
        // time.
        LaunchedEffect(screenState.value.isDismissible) {
            params.onSetDismissible(screenState.value.isDismissible)
        }

        // Keyed on the message, so the effect runs again only when the message value changes;
        // after a non-null message is shown, OnMessageSeen reports it back to the store as seen.
        LaunchedEffect(screenState.value.message) {
            screenState.value.message?.let { message ->
                params.onShowMessage(message)
                screen.accept(ResizeDeliveryEvent.Ui.OnMessageSeen)
            }
        }

        // Runs when the finished flag changes. Once finished, a present result goes to the host,
        // and a null result is treated as back navigation.
        LaunchedEffect(screenState.value.isFlowFinished) {
            if (screenState.value.isFlowFinished) {
                screenState.value.result?.let { result ->
                    params.onFlowFinishedWithResult(result)
                } ?: params.onBackNavigation()
            }
        }
    }

    /**
     * Host-supplied callbacks that the content uses to report outward; onBackNavigation also
     * serves as the cancel action.
     */
    data class ResizeDeliveryScreenParams(
        val onSetDismissible: (Boolean) -> Unit,
        val onShowMessage: (String) -> Unit,
        val onFlowFinishedWithResult: (EditDeliveryRoute.EditDeliveryResult) -> Unit,
        val onBackNavigation: () -> Unit
    )
}
