/*
 * Shows the discount communication screen for one week and drives it with a store holder in a TEA
 * style. The route carries the week and subscription ids. Content turns clicks into store events.
 * It also watches the store's state and calls the host's callbacks to set dismissibility, show
 * messages and finish the flow.
 */
package com.zendemex.feature.editdelivery.discount.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavType
import com.zendemex.base.navigation.route.EditDeliveryRoute
import com.zendemex.support.tea.screen.ComposeTeaScreen
import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.feature.editdelivery.discount.ui.model.DiscountCommunicationEvent
import com.zendemex.feature.editdelivery.discount.ui.storeholder.DiscountCommunicationStoreHolder
import com.zendemex.feature.editdelivery.ui.screen.DiscountCommunicationScreen
import com.zendemex.navigation.compose.CompositeDestination
import com.zendemex.navigation.compose.Destination

object DiscountCommunicationDestination :
    CompositeDestination<WeekId, DiscountCommunicationDestination.DiscountCommunicationScreenParams>() {

    override val name: String = "discount_communication"
    override val container: Destination.Container = Destination.Container.Screen
    override val routeKeys: List<String> = listOf("weekId", "subscriptionId")

    /**
     * The argument order matches routeKeys. A null id gives null for both the week and the
     * subscription argument.
     */
    override fun routeArguments(id: WeekId?): List<RouteArgument<*>> = listOf(
        RouteArgument("weekId", NavType.StringType, id?.id),
        RouteArgument("subscriptionId", NavType.StringType, id?.subscriptionId)
    )

    @Composable
    override fun Content(params: DiscountCommunicationScreenParams) {
        val vm: DiscountCommunicationStoreHolder = hiltViewModel()
        // remember keeps one screen wrapper across recompositions, so states() and accept() always
        // work on the same instance.
        val screen = remember { ComposeTeaScreen(vm) }
        val state by screen.states()

        DiscountCommunicationScreen(
            uiModel = state.discountCommunicationUiModel,
            showProgress = state.isLoading,
            onChooseMealsClick = {
                screen.accept(DiscountCommunicationEvent.Ui.OnChooseMealsClicked)
            },
            onSkipAnywayClick = {
                screen.accept(DiscountCommunicationEvent.Ui.OnSkipAnywayClicked)
            }
        )

        // This effect runs again only when isDismissible changes, and each time it passes the new
        // value to the host.
        LaunchedEffect(state.isDismissible) {
            params.onSetDismissible(state.isDismissible)
        }

        LaunchedEffect(state.message) {
            state.message?.let {
                params.onShowMessage(it)
                // Tells the store that the message was shown. The effect is keyed on message, so
                // it runs again only when the message changes.
                screen.accept(DiscountCommunicationEvent.Ui.OnMessageSeen)
            }
        }

        LaunchedEffect(state.isFlowFinished) {
            if (state.isFlowFinished) {
                // Without a result the flow just navigates back
                state.result?.let(params.onFlowFinishedWithResult) ?: params.onBackNavigation()
            }
        }
    }

    /**
     * These callbacks come from the host that owns navigation; this destination only calls them.
     */
    data class DiscountCommunicationScreenParams(
        val onSetDismissible: (Boolean) -> Unit,
        val onShowMessage: (message: String) -> Unit,
        val onFlowFinishedWithResult: (result: EditDeliveryRoute.EditDeliveryResult) -> Unit,
        val onBackNavigation: () -> Unit
    )
}
