/*
 * Provides the navigation destination for the delivery-issues options screen, with a route keyed
 * by a weekId argument. Content gets a Hilt store holder, wraps it in a TEA screen and draws the
 * options only when the state holds the delivery-issues UI model. Chat and call clicks go back to
 * the store as UI events. Three outputs in the state are handed to the caller's ScreenParams
 * callbacks through effects keyed on each value: the next destination, a webpage to open and a
 * phone number to call.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavType
import com.zendemex.support.tea.screen.ComposeTeaScreen
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenEvent
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.storeholder.DeliveryIssuesScreenStoreHolder
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.model.ImpossibleToMissInputParams
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.model.ImpossibleToMissUiModel
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.model.ImpossibleToMissWebpageUiModel
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.screen.ImpossibleToMissDeliveryIssuesOptionsScreen
import com.zendemex.navigation.compose.CompositeDestination
import com.zendemex.navigation.compose.Destination

object DeliveryIssuesScreenDestination : CompositeDestination<ImpossibleToMissInputParams, DeliveryIssuesScreenDestination.ScreenParams>() {
    override val name = "delivery_issues_flow"
    override val container = Destination.Container.Screen
    /**
     * The key here matches the argument name built below; when params is null, the argument's
     * value is null.
     */
    override val routeKeys = listOf("weekId")

    override fun routeArguments(params: ImpossibleToMissInputParams?): List<CompositeDestination.RouteArgument<*>> =
        listOf(CompositeDestination.RouteArgument("weekId", NavType.StringType, params?.weekId))

    @Composable
    override fun Content(params: ScreenParams) {
        // Fails fast when no owner is provided, since the Hilt view model needs one.
        val viewModelStoreOwner = LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

        // Scoped to that owner, so the store holder outlives recomposition and
        // is shared for that owner.
        val storeHolder = hiltViewModel<DeliveryIssuesScreenStoreHolder>(viewModelStoreOwner)
        // remember builds the TEA screen once when Content enters composition and keeps it across
        // recompositions.
        val screen = remember { ComposeTeaScreen(storeHolder) }
        val state by screen.states()

        val screenUIModel = state.screenUiModel
        // Any other UI model variant draws nothing here, but the effects below still run.
        if (screenUIModel is ImpossibleToMissUiModel.DeliveryIssuesOptions) {
            ImpossibleToMissDeliveryIssuesOptionsScreen(
                title = screenUIModel.title,
                subtitle = screenUIModel.subtitle,
                chatOptionUiModel = screenUIModel.chatOptionButton,
                callOptionUiModel = screenUIModel.callOptionButton,
                onChatOptionClicked = { screen.accept(NegativeFlowScreenEvent.Ui.ChatWithAgentClicked) },
                onCallOptionClicked = { screen.accept(NegativeFlowScreenEvent.Ui.CallCustomerSupportClicked) }
            )
        }

        // Keyed on the destination, so the callback runs again only when the destination changes
        // by equality; a null destination is skipped.
        LaunchedEffect(state.destination) {
            state.destination?.let(params.onDestinationChanged)
        }

        LaunchWebpageEffect(params.onOpenWebpage, state.webPageUiModel)
        LaunchCallCustomerCareEffect(params.onCustomerCareCall, state.customerCarePhoneNumber)
    }

    @Composable
    private fun LaunchWebpageEffect(openWebpage: (String, String, String) -> Unit, uiModel: ImpossibleToMissWebpageUiModel) {
        // Keyed on the whole model, so changing the URL, title or name restarts the effect; a
        // blank URL opens nothing.
        LaunchedEffect(uiModel) {
            if (uiModel.webPageUrl.isNotBlank()) {
                openWebpage(uiModel.webPageUrl, uiModel.screenTitle, uiModel.screenName)
            }
        }
    }

    @Composable
    private fun LaunchCallCustomerCareEffect(callCustomerCare: (String) -> Unit, customerCarePhoneNumber: String) {
        // If the same number arrives twice in a row, the key is unchanged and no second call
        // starts; a blank number starts none.
        LaunchedEffect(customerCarePhoneNumber) {
            if (customerCarePhoneNumber.isNotBlank()) {
                callCustomerCare(customerCarePhoneNumber)
            }
        }
    }

    /**
     * Caller-supplied callbacks; onOpenWebpage receives the URL, the screen title and the screen
     * name, in that order.
     */
    data class ScreenParams(
        val onDestinationChanged: (Destination<*, *>) -> Unit,
        val onOpenWebpage: (String, String, String) -> Unit,
        val onCustomerCareCall: (String) -> Unit
    )
}
