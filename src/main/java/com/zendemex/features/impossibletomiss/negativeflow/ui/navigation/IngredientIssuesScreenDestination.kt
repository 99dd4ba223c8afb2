/*
 * Shows the ingredient-issues options screen of the negative flow and turns its store's state into
 * navigation callbacks. Clicks become NegativeFlowScreenEvent.Ui events passed to screen.accept.
 * The store held by a Hilt view model then publishes new state, which Content reads. Each
 * LaunchedEffect watches one field of that state and calls the matching ScreenParams callback. The
 * webpage, certificate and customer-care hand-offs always dismiss the screen before calling out.
 */
package com.zendemex.features.impossibletomiss.negativeflow.ui.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenEvent
import com.zendemex.features.impossibletomiss.negativeflow.ui.storeholder.IngredientsIssuesScreenStoreHolder
import com.zendemex.features.impossibletomiss.shared.ui.model.ImpossibleToMissUiModel
import com.zendemex.features.impossibletomiss.shared.ui.model.ImpossibleToMissWebpageUiModel
import com.zendemex.features.impossibletomiss.shared.ui.navigation.ImpossibleToMissCompositeDestination
import com.zendemex.features.impossibletomiss.shared.ui.screen.ImpossibleToMissIngredientsIssuesOptionsScreen
import com.zendemex.navigation.compose.Destination
import com.zendemex.support.tea.screen.ComposeTeaScreen

internal object IngredientIssuesScreenDestination :
    ImpossibleToMissCompositeDestination<IngredientIssuesScreenDestination.ScreenParams>() {
    override val name: String = "ingredients_issues_flow"

    @Suppress("LongMethod")
    @Composable
    override fun Content(params: ScreenParams) {
        // Throws IllegalStateException with this message when the composition has no owner, rather
        // than creating a view model without a scope.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // Scoping to the resolved owner returns the same store holder instance for as long as that
        // owner lives, so the store survives recomposition.
        val storeHolderViewModel: IngredientsIssuesScreenStoreHolder = hiltViewModel(
            viewModelStoreOwner = viewModelStoreOwner,
        )
        // Without remember, every recomposition would wrap the store holder in a new
        // ComposeTeaScreen.
        val screen = remember {
            ComposeTeaScreen(storeHolderViewModel)
        }
        // Read through a delegate, so any new state recomposes Content.
        val currentState by screen.states()

        with(currentState.screenUiModel) {
            // Only the options model draws UI; any other screenUiModel renders nothing here,
            // though the effects below still run.
            if (this is ImpossibleToMissUiModel.IngredientsIssuesOptions) {
                ImpossibleToMissIngredientsIssuesOptionsScreen(
                    toolbarTitle = toolbarTitle,
                    deliveryDate = deliveryDate,
                    title = title,
                    subtitle = subtitle,
                    selfReportingOptionUiModel = selfReportingOptionButton,
                    chatOptionUiModel = chatOptionButton,
                    callOptionUiModel = callOptionButton,
                    onSelfReportingOptionClicked = {
                        screen.accept(NegativeFlowScreenEvent.Ui.SelfReportingClicked)
                    },
                    onBackClicked = { screen.accept(NegativeFlowScreenEvent.Ui.BackClicked) },
                    onChatOptionClicked = { screen.accept(NegativeFlowScreenEvent.Ui.ChatWithAgentClicked) },
                    onCallOptionClicked = { screen.accept(NegativeFlowScreenEvent.Ui.CallCustomerSupportClicked) },
                    onDismissClicked = { screen.accept(NegativeFlowScreenEvent.Ui.DismissClicked) },
                )
            }
        }

        // Restarts only when the destination value changes; null does nothing. After forwarding a
        // destination, ClearDestination is sent back to the store.
        LaunchedEffect(currentState.destination) {
            currentState.destination?.let {
                params.onDestinationChanged(it)
                screen.accept(NegativeFlowScreenEvent.Ui.ClearDestination)
            }
        }

        // A LaunchedEffect reruns only when its key changes, so another back press fires
        // onBackPressed only if the flag has left true in between.
        LaunchedEffect(currentState.isBackClicked) {
            if (currentState.isBackClicked) {
                params.onBackPressed()
            }
        }

        LaunchedEffect(currentState.isDismissClicked) {
            if (currentState.isDismissClicked) {
                params.onDismiss()
            }
        }

        // Each helper checks its own trigger value, so in a given composition only the ones whose
        // trigger is set dismiss and hand off.
        LaunchWebpageEffect(params.onDismiss, params.onOpenWebpage, currentState.webPageUiModel)
        LaunchCertEffect(params.onDismiss, params.onShowCert, currentState.showCert, currentState.weekId)
        LaunchCallCustomerCareEffect(params.onDismiss, params.onCustomerCareCall, currentState.customerCarePhoneNumber)

        // Always enabled, so system back goes through the store as BackClicked, the same as the
        // toolbar back button, instead of popping directly.
        BackHandler(
            enabled = true,
            onBack = {
                screen.accept(NegativeFlowScreenEvent.Ui.BackClicked)
            },
        )
    }

    @Composable
    private fun LaunchCallCustomerCareEffect(
        dismissScreen: () -> Unit,
        callCustomerCare: (String) -> Unit,
        phoneNumber: String,
    ) {
        // An empty or blank number is treated as no request.
        LaunchedEffect(phoneNumber) {
            if (phoneNumber.isNotBlank()) {
                dismissScreen()
                callCustomerCare(phoneNumber)
            }
        }
    }

    @Composable
    private fun LaunchWebpageEffect(
        dismissScreen: () -> Unit,
        openWebpage: (String, String, String) -> Unit,
        webpageUiModel: ImpossibleToMissWebpageUiModel,
    ) {
        // Restarts whenever the model stops being equal to the previous one; a blank URL is
        // treated as no request.
        LaunchedEffect(webpageUiModel) {
            if (webpageUiModel.webPageUrl.isNotBlank()) {
                dismissScreen()
                openWebpage(
                    webpageUiModel.webPageUrl,
                    webpageUiModel.screenTitle,
                    webpageUiModel.screenName,
                )
            }
        }
    }

    @Composable
    private fun LaunchCertEffect(
        dismissScreen: () -> Unit,
        openCert: (String) -> Unit,
        showCert: Boolean,
        weekId: String,
    ) {
        // Keyed only on showCert, so a weekId change while showCert stays true does not open the
        // certificate again.
        LaunchedEffect(showCert) {
            if (showCert) {
                dismissScreen()
                openCert(weekId)
            }
        }
    }

    /**
     * Host-supplied callbacks. The three-String lambda receives URL, title and screen name, in
     * that order.
     */
    data class ScreenParams(
        val onDestinationChanged: (Destination<*, *>) -> Unit,
        val onBackPressed: () -> Unit,
        val onDismiss: () -> Unit,
        val onShowCert: (String) -> Unit,
        val onOpenWebpage: (String, String, String) -> Unit,
        val onCustomerCareCall: (String) -> Unit,
    )
}
