/*
 * Hosts the reschedule-delivery flow as a navigation destination and turns the navigation input
 * into route arguments. Content gets a store from Hilt and wraps it in a ComposeTeaScreen. It
 * renders one of two screens from the current state and forwards each user action to the store as
 * a RescheduleDeliveryEvent. It reports dismissibility, messages and the flow's end back to the
 * host through the callbacks in RescheduleDeliveryScreenParams.
 */
package com.zendemex.feature.editdelivery.reschedule.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavType
import com.zendemex.feature.editdelivery.edit.ui.model.EditDeliveryInputParams
import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryEvent
import com.zendemex.feature.editdelivery.reschedule.ui.screen.RescheduleDeliveryConfirmationScreen
import com.zendemex.feature.editdelivery.reschedule.ui.screen.RescheduleDeliveryScreen
import com.zendemex.feature.editdelivery.reschedule.ui.storeholder.RescheduleDeliveryStoreHolder
import com.zendemex.navigation.compose.CompositeDestination
import com.zendemex.navigation.compose.Destination
import com.zendemex.base.navigation.route.EditDeliveryRoute
import com.zendemex.support.tea.screen.ComposeTeaScreen

object RescheduleDeliveryDestination :
    CompositeDestination<EditDeliveryInputParams, RescheduleDeliveryDestination.RescheduleDeliveryScreenParams>() {
    override val name: String = "reschedule_delivery"
    override val container: Destination.Container = Destination.Container.Screen
    /**
     * Each required and optional key here has a matching RouteArgument of the same name in
     * routeArguments, so a rename must be made in both places.
     */
    override val routeKeys: List<String> = listOf(
        "entryPoint",
        "weekId",
        "subscriptionId",
    )
    override val optionalRouteKeys: List<String> = listOf(
        "title",
        "allowConfirmation",
        "utilizationFilter",
    )

    /**
     * Callbacks the host supplies; Content only invokes them from effects or clicks and keeps no
     * other reference to the host.
     */
    data class RescheduleDeliveryScreenParams(
        val onSetDismissible: (dismissible: Boolean) -> Unit,
        val onShowMessage: (message: String) -> Unit,
        val onFlowFinishedWithResult: (result: EditDeliveryRoute.EditDeliveryResult) -> Unit,
        val onBackNavigation: () -> Unit,
    )

    @Composable
    override fun Content(params: RescheduleDeliveryScreenParams) {
        val store: RescheduleDeliveryStoreHolder = hiltViewModel()
        // remember keeps a single ComposeTeaScreen across recompositions, so the wrapper is not
        // rebuilt around the same store on every state change.
        val screen = remember { ComposeTeaScreen(store) }
        val state by screen.states()
        // confirmationRequired picks the confirmation screen over the date/time picker; both show
        // progress from the same isLoading flag.
        if (state.confirmationRequired) {
            RescheduleDeliveryConfirmationScreen(
                uiModel = state.rescheduleDeliveryConfirmationUiModel,
                showProgress = state.isLoading,
                onDeliveryDateOneOffOptionSelected = { screen.accept(RescheduleDeliveryEvent.Ui.OnOneOffOptionSelected(it)) },
                onBackClick = {
                    screen.accept(RescheduleDeliveryEvent.Ui.OnBackClicked)
                },
                onConfirmClick = { screen.accept(RescheduleDeliveryEvent.Ui.OnConfirmClicked) },
            )
        } else {
            RescheduleDeliveryScreen(
                uiModel = state.rescheduleDeliveryUiModel,
                showProgress = state.isLoading,
                onDateSelected = { screen.accept(RescheduleDeliveryEvent.Ui.OnDaySelected(it)) },
                onTimeSelected = { screen.accept(RescheduleDeliveryEvent.Ui.OnTimeSelected(it)) },
                onCancelClick = params.onBackNavigation,
                onNextClick = { screen.accept(RescheduleDeliveryEvent.Ui.OnNextClicked) },
            )
        }

        // Keyed on isDismissible, so the host is told again only when the flag changes value.
        LaunchedEffect(state.isDismissible) {
            params.onSetDismissible(state.isDismissible)
        }

        // Runs when message changes; a null message does nothing, and a shown message is
        // acknowledged with OnMessageSeen.
        LaunchedEffect(state.message) {
            state.message?.let {
                params.onShowMessage(it)
                screen.accept(RescheduleDeliveryEvent.Ui.OnMessageSeen)
            }
        }

        // Acts only once isFlowFinished is true; a null result is treated as leaving without a
        // result, so the host just navigates back.
        LaunchedEffect(state.isFlowFinished) {
            if (state.isFlowFinished) {
                val result = state.result
                if (result == null) {
                    params.onBackNavigation()
                } else {
                    params.onFlowFinishedWithResult(result)
                }
            }
        }
    }

    /**
     * A null input, or a destination that is not RescheduleDelivery, falls back to defaults. For
     * example, with any other destination type, title becomes "", allowConfirmation becomes true
     * and utilizationFilter becomes ALL. With a null input, entryPoint is MY_DELIVERIES and weekId
     * and subscriptionId are null.
     */
    override fun routeArguments(input: EditDeliveryInputParams?): List<CompositeDestination.RouteArgument<*>> {
        val reschedule = input?.destination as? EditDeliveryRoute.Destination.RescheduleDelivery

        return listOf(
            CompositeDestination.RouteArgument(
                "entryPoint",
                NavType.EnumType(EditDeliveryRoute.EntryPoint::class.java),
                input?.entryPoint ?: EditDeliveryRoute.EntryPoint.MY_DELIVERIES,
            ),
            CompositeDestination.RouteArgument(
                "weekId",
                NavType.StringType,
                input?.weekId?.id,
            ),
            CompositeDestination.RouteArgument(
                "subscriptionId",
                NavType.StringType,
                input?.weekId?.subscriptionId,
            ),
            CompositeDestination.RouteArgument(
                "title",
                NavType.StringType,
                reschedule?.title ?: "",
            ),
            CompositeDestination.RouteArgument(
                "allowConfirmation",
                NavType.BoolType,
                reschedule?.allowConfirmation ?: true,
            ),
            CompositeDestination.RouteArgument(
                "utilizationFilter",
                NavType.EnumType(EditDeliveryRoute.UtilizationFilter::class.java),
                reschedule?.utilizationFilter ?: EditDeliveryRoute.UtilizationFilter.ALL,
            ),
        )
    }
}
