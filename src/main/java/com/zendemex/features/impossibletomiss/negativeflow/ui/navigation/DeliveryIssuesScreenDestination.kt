/*
 * Hosts the delivery-issues screen of the negative flow as a navigation destination. A
 * Hilt-provided store holder feeds state through a TEA screen wrapper, and the composable draws
 * the options screen only when that state holds the delivery-issues model. Clicks go back to the
 * store as UI events. Launched effects then turn the resulting state flags and values into calls
 * on the host's callbacks. A non-blank webpage URL or phone number dismisses the screen before the
 * link or call is handed off.
 */
package com.zendemex.features.impossibletomiss.negativeflow.ui.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenEvent
import com.zendemex.features.impossibletomiss.negativeflow.ui.storeholder.DeliveryIssuesScreenStoreHolder
import com.zendemex.features.impossibletomiss.shared.ui.model.ImpossibleToMissUiModel
import com.zendemex.features.impossibletomiss.shared.ui.model.ImpossibleToMissWebpageUiModel
import com.zendemex.features.impossibletomiss.shared.ui.navigation.ImpossibleToMissCompositeDestination
import com.zendemex.features.impossibletomiss.shared.ui.screen.ImpossibleToMissDeliveryIssuesOptionsScreen
import com.zendemex.navigation.compose.Destination
import com.zendemex.support.tea.screen.ComposeTeaScreen

object DeliveryIssuesScreenDestination :
    ImpossibleToMissCompositeDestination<DeliveryIssuesScreenDestination.ScreenParams>() {

    override val name = "delivery_issues_flow"

    /**
     * Callbacks supplied by the host; clicks never reach them directly, only through state changes
     * observed by the effects below.
     */
    data class ScreenParams(
        val onDestinationChanged: (Destination<*, *>) -> Unit,
        val onBackPressed: () -> Unit,
        val onDismiss: () -> Unit,
        val onOpenWebpage: (url: String, screenTitle: String, screenName: String) -> Unit,
        val onCustomerCareCall: (phoneNumber: String) -> Unit
    )

    @Composable
    override fun Content(params: ScreenParams) {
        val viewModel: DeliveryIssuesScreenStoreHolder = hiltViewModel()
        /**
         * remember keeps a single wrapper around the store holder across recompositions instead of
         * building a new one each time.
         */
        val screen = remember { ComposeTeaScreen(viewModel) }
        val state by screen.states()

        /**
         * Any other model draws nothing, so the screen stays empty until the store emits the
         * delivery-issues options.
         */
        when (val screenUiModel = state.screenUiModel) {
            is ImpossibleToMissUiModel.DeliveryIssuesOptions -> ImpossibleToMissDeliveryIssuesOptionsScreen(
                toolbarTitle = screenUiModel.toolbarTitle,
                deliveryDate = screenUiModel.deliveryDate,
                title = screenUiModel.title,
                subtitle = screenUiModel.subtitle,
                chatOptionUiModel = screenUiModel.chatOptionButton,
                callOptionUiModel = screenUiModel.callOptionButton,
                onBackClicked = { screen.accept(NegativeFlowScreenEvent.Ui.BackClicked) },
                onChatOptionClicked = { screen.accept(NegativeFlowScreenEvent.Ui.ChatWithAgentClicked) },
                onCallOptionClicked = { screen.accept(NegativeFlowScreenEvent.Ui.CallCustomerSupportClicked) },
                onDismissClicked = { screen.accept(NegativeFlowScreenEvent.Ui.DismissClicked) }
            )
            else -> {
                // NOOP
            }
        }
        /**
         * Keyed on the flag, the effect restarts only when it changes: a change from false to true
         * calls back once, and a flag that stays true does not fire again.
         */
        LaunchedEffect(state.isBackClicked) {
            if (state.isBackClicked) {
                params.onBackPressed.invoke()
            }
        }
        LaunchedEffect(state.isDismissClicked) {
            if (state.isDismissClicked) {
                params.onDismiss.invoke()
            }
        }
        /**
         * ClearDestination is sent after forwarding so the store can drop the consumed
         * destination; a null destination is skipped by let.
         */
        LaunchedEffect(state.destination) {
            state.destination?.let {
                params.onDestinationChanged(it)
                screen.accept(NegativeFlowScreenEvent.Ui.ClearDestination)
            }
        }
        LaunchWebpageEffect(params.onDismiss, params.onOpenWebpage, state.webPageUiModel)
        LaunchCallCustomerCareEffect(params.onDismiss, params.onCustomerCareCall, state.customerCarePhoneNumber)

        /**
         * System back is routed through the store as the same BackClicked event as the toolbar
         * button, so both end in the isBackClicked effect.
         */
        BackHandler { screen.accept(NegativeFlowScreenEvent.Ui.BackClicked) }
    }

    @Composable
    private fun LaunchCallCustomerCareEffect(
        dismissScreen: () -> Unit,
        callCustomerCare: (String) -> Unit,
        phoneNumber: String
    ) {
        // A blank number means no request. A non-blank one dismisses first and then calls, and
        // repeating the same number does not fire again.
        LaunchedEffect(phoneNumber) {
            if (phoneNumber.isNotBlank()) {
                dismissScreen.invoke()
                callCustomerCare(phoneNumber)
            }
        }
    }

    @Composable
    private fun LaunchWebpageEffect(
        dismissScreen: () -> Unit,
        openWebpage: (String, String, String) -> Unit,
        webPageModel: ImpossibleToMissWebpageUiModel
    ) {
        // Keyed on the whole model, so a change to any field restarts it; only a non-blank URL
        // dismisses and then opens the page with its title and screen name.
        LaunchedEffect(webPageModel) {
            if (webPageModel.webPageUrl.isNotBlank()) {
                dismissScreen.invoke()
                openWebpage(webPageModel.webPageUrl, webPageModel.screenTitle, webPageModel.screenName)
            }
        }
    }
}
