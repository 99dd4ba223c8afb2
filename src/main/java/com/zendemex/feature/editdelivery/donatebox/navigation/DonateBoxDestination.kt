/*
 * Provides the donate-box navigation destination. Its route is built from a WeekId's id and
 * subscriptionId, and it renders the screen from a Hilt-provided store holder. Button clicks
 * become events passed into a ComposeTeaScreen, and state flows back out to the host's callbacks
 * through keyed LaunchedEffects. A finished flow delivers its result, or goes back when there is
 * none.
 */
package com.zendemex.feature.editdelivery.donatebox.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavType
import com.zendemex.feature.editdelivery.donatebox.ui.model.DonateBoxEvent
import com.zendemex.feature.editdelivery.donatebox.ui.screen.DonateBoxScreen
import com.zendemex.feature.editdelivery.donatebox.ui.storeholder.DonateBoxStoreHolder
import com.zendemex.food.menu.api.WeekId
import com.zendemex.navigation.compose.CompositeDestination
import com.zendemex.navigation.compose.Destination
import com.zendemex.base.navigation.route.EditDeliveryRoute
import com.zendemex.support.tea.screen.ComposeTeaScreen

object DonateBoxDestination : CompositeDestination<WeekId, DonateBoxDestination.DonateBoxScreenParams>() {

    override val name = "donate_box"

    override val container: Destination.Container = Destination.Container.Screen

    /**
     * Order matters here: routeArguments reads index 0 as weekId and index 1 as subscriptionId.
     */
    override val routeKeys = listOf("weekId", "subscriptionId")

    data class DonateBoxScreenParams(
        val onSetDismissible: (Boolean) -> Unit,
        val onShowMessage: (String) -> Unit,
        val onFlowFinishedWithResult: (EditDeliveryRoute.EditDeliveryResult) -> Unit,
        val onBackNavigation: () -> Unit
    )

    /**
     * A null input leaves both string arguments with null defaults.
     */
    override fun routeArguments(input: WeekId?): List<RouteArgument<*>> {
        return listOf(
            RouteArgument(name = routeKeys[0], navType = NavType.StringType, defaultValue = input?.id),
            RouteArgument(name = routeKeys[1], navType = NavType.StringType, defaultValue = input?.subscriptionId)
        )
    }

    @Composable
    override fun Content(params: DonateBoxScreenParams) {
        val holder: DonateBoxStoreHolder = hiltViewModel()
        // remember keeps one ComposeTeaScreen for this holder across recompositions.
        val screen = remember { ComposeTeaScreen(holder) }

        val state = screen.states()

        DonateBoxScreen(
            uiModel = state.value.donateBoxUiModel,
            onDonateClicked = { screen.accept(DonateBoxEvent.Ui.OnConfirmClicked) },
            onCancelClicked = { screen.accept(DonateBoxEvent.Ui.OnCancelClicked) },
            onExpansionToggled = { screen.accept(DonateBoxEvent.Ui.OnTermsToggled) }
        )

        // Keyed on the flag, so the host hears the value on first composition and then only when
        // it changes.
        LaunchedEffect(state.value.isDismissible) {
            params.onSetDismissible(state.value.isDismissible)
        }

        // A null message does nothing; a shown message is reported back as OnMessageSeen.
        LaunchedEffect(state.value.message) {
            state.value.message?.let { message ->
                params.onShowMessage(message)
                screen.accept(DonateBoxEvent.Internal.OnMessageSeen)
            }
        }

        // Runs only once finished: a non-null result goes to onFlowFinishedWithResult, and
        // otherwise onBackNavigation is called.
        LaunchedEffect(state.value.isFlowFinished) {
            if (state.value.isFlowFinished) {
                state.value.result
                    ?.let { result -> params.onFlowFinishedWithResult(result) }
                    ?: params.onBackNavigation()
            }
        }
    }
}
