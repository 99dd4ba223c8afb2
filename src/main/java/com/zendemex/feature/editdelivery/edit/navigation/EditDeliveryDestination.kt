/*
 * Defines the edit-delivery navigation destination. It turns input params into typed route
 * arguments and renders the screen, which is driven by a store holder obtained from Hilt. Content
 * reads the store's state, passes option clicks back as UI events, and uses keyed LaunchedEffect
 * blocks to pass state changes to host callbacks. A shown message is acknowledged back to the
 * store, and a finished flow passes its result out.
 */
package com.zendemex.feature.editdelivery.edit.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavType
import com.zendemex.feature.editdelivery.edit.domain.model.EditDeliveryOption
import com.zendemex.feature.editdelivery.edit.ui.model.EditDeliveryEvent
import com.zendemex.feature.editdelivery.edit.ui.model.EditDeliveryInputParams
import com.zendemex.feature.editdelivery.edit.ui.screen.EditDeliveryScreen
import com.zendemex.feature.editdelivery.edit.ui.storeholder.EditDeliveryStoreHolder
import com.zendemex.navigation.compose.CompositeDestination
import com.zendemex.navigation.compose.Destination
import com.zendemex.base.navigation.route.EditDeliveryRoute
import com.zendemex.support.tea.screen.ComposeTeaScreen

object EditDeliveryDestination :
    CompositeDestination<EditDeliveryInputParams, EditDeliveryDestination.EditDeliveryScreenParams>() {

    override val name = "edit_delivery"

    override val container = Destination.Container.Screen

    /**
     * These keys are the same names that routeArguments declares.
     */
    override val routeKeys: List<String> = listOf(
        "weekId",
        "subscriptionId",
        "entry_point",
        "forceShowOnboarding"
    )

    @Composable
    override fun Content(params: EditDeliveryScreenParams) {
        val holder = hiltViewModel<EditDeliveryStoreHolder>()
        // remember keeps a single ComposeTeaScreen across recompositions, so states are read from,
        // and events sent to, the same wrapper instead of a new one being built on every
        // recomposition.
        val screen = remember { ComposeTeaScreen(holder) }
        val state by screen.states()

        EditDeliveryScreen(
            uiModel = state.editDeliveryUiModel,
            showProgress = state.isLoading,
            onEditDeliveryOptionButtonClick = { option ->
                when (option) {
                    // Each button option maps to one UI event, and any option not listed falls
                    // through to the no-op branch.
                    EditDeliveryOption.SKIP -> screen.accept(EditDeliveryEvent.Ui.OnSkipClicked)
                    EditDeliveryOption.CHANGE_DELIVERY_DATE -> screen.accept(EditDeliveryEvent.Ui.OnRescheduleDeliveryClicked)
                    EditDeliveryOption.RESIZE -> screen.accept(EditDeliveryEvent.Ui.OnResizeDeliveryClicked)
                    EditDeliveryOption.DONATE -> screen.accept(EditDeliveryEvent.Ui.OnDonateBoxClicked)
                    else -> Unit // no op
                }
            }
        )

        // Each effect is keyed by the value it forwards, so the callback runs on first composition
        // and then only when that value changes.
        LaunchedEffect(state.isDismissible) {
            params.onSetDismissible(state.isDismissible)
        }

        LaunchedEffect(state.destination) {
            params.onDestinationChanged(state.destination)
        }

        LaunchedEffect(state.message) {
            // A null message does nothing. A non-null one is shown first and then acknowledged
            // with OnMessageSeen.
            state.message?.let {
                params.onShowMessage(it)
                screen.accept(EditDeliveryEvent.Ui.OnMessageSeen)
            }
        }

        LaunchedEffect(state.isFlowFinished) {
            // If the flow is finished but result is null, no result is reported.
            if (state.isFlowFinished) {
                state.result?.let(params.onFlowFinishedWithResult)
            }
        }
    }

    /**
     * With null input, weekId and subscriptionId are null, entry_point defaults to MY_DELIVERIES,
     * and forceShowOnboarding defaults to false.
     */
    override fun routeArguments(input: EditDeliveryInputParams?): List<CompositeDestination.RouteArgument<*>> = listOf(
        CompositeDestination.RouteArgument("weekId", NavType.StringType, input?.weekId?.id),
        CompositeDestination.RouteArgument("subscriptionId", NavType.StringType, input?.weekId?.subscriptionId),
        CompositeDestination.RouteArgument(
            "entry_point",
            NavType.EnumType(EditDeliveryRoute.EntryPoint::class.java),
            input?.entryPoint ?: EditDeliveryRoute.EntryPoint.MY_DELIVERIES
        ),
        CompositeDestination.RouteArgument(
            "forceShowOnboarding",
            NavType.BoolType,
            input?.forceShowOnboardingDialog ?: false
        )
    )

    /**
     * Callbacks supplied by the host, through which Content reports dismissibility, destination
     * changes, the final result and messages.
     */
    data class EditDeliveryScreenParams(
        val onSetDismissible: (Boolean) -> Unit,
        val onDestinationChanged: (Destination<*, *>) -> Unit,
        val onFlowFinishedWithResult: (result: EditDeliveryRoute.EditDeliveryResult) -> Unit,
        val onShowMessage: (message: String) -> Unit
    )
}
