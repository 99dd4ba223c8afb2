/*
 * Shows the ingredient-issues options screen and turns store state into one-off navigation and
 * side effects. Content gets a Hilt-provided store holder, wraps it in a ComposeTeaScreen and
 * collects its state. The options UI is drawn only when the screen model is the
 * IngredientsIssuesOptions case, and chat or call clicks go back to the store as events. The
 * destination, webpage model, cert flag and phone number each drive their own LaunchedEffect,
 * which calls the matching ScreenParams callback. routeArguments exposes weekId as a string route
 * argument.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavType
import com.zendemex.support.tea.screen.ComposeTeaScreen
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenEvent
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.storeholder.IngredientsIssuesScreenStoreHolder
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.model.ImpossibleToMissInputParams
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.model.ImpossibleToMissUiModel
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.model.ImpossibleToMissWebpageUiModel
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.screen.ImpossibleToMissIngredientsIssuesOptionsScreen
import com.zendemex.navigation.compose.CompositeDestination
import com.zendemex.navigation.compose.Destination

object IngredientIssuesScreenDestination :
    CompositeDestination<ImpossibleToMissInputParams, IngredientIssuesScreenDestination.ScreenParams>() {

    override val name = "ingredients_issues_flow"

    override val container: Destination.Container = Destination.Container.Screen

    /**
     * Must match the argument name declared in routeArguments so the weekId route segment
     * resolves.
     */
    override val routeKeys: List<String> = listOf("weekId")

    @Composable
    override fun Content(params: ScreenParams) {
        val storeHolder = hiltViewModel<IngredientsIssuesScreenStoreHolder>()
        // remember keeps one wrapper around the store holder across recompositions instead of
        // building a new one on each pass.
        val screen = remember { ComposeTeaScreen(storeHolder) }
        val states by screen.states()

        (states.screenUiModel as? ImpossibleToMissUiModel.IngredientsIssuesOptions)?.let {
            // For any other screen model case nothing is drawn here, but the effects below still
            // run.
            ImpossibleToMissIngredientsIssuesOptionsScreen(
                onSelfReportingOptionClicked = { TODO() },
                title = it.title,
                subtitle = it.subtitle,
                selfReportingOptionUiModel = it.selfReportingOptionButton,
                chatOptionUiModel = it.chatOptionButton,
                callOptionUiModel = it.callOptionButton,
                onChatOptionClicked = {
                    screen.accept(NegativeFlowScreenEvent.Ui.ChatWithAgentClicked)
                },
                onCallOptionClicked = {
                    screen.accept(NegativeFlowScreenEvent.Ui.CallCustomerSupportClicked)
                }
            )
        }

        // Keyed on the destination, so the callback fires once per new value; null never fires it.
        LaunchedEffect(states.destination) {
            states.destination?.let(params.onDestinationChanged)
        }

        LaunchWebpageEffect(
            openWebpage = params.onOpenWebpage,
            webpageUiModel = states.webPageUiModel
        )

        LaunchCertEffect(
            openCert = params.onShowCert,
            showCert = states.showCert,
            weekId = states.weekId
        )

        LaunchCallCustomerCareEffect(
            callCustomerCare = params.onCustomerCareCall,
            phoneNumber = states.customerCarePhoneNumber
        )
    }

    /**
     * When params is null the weekId default is null.
     */
    override fun routeArguments(params: ImpossibleToMissInputParams?): List<RouteArgument<*>> = listOf(
        RouteArgument(
            name = "weekId",
            defaultValue = params?.weekId,
            navType = NavType.StringType
        )
    )

    @Composable
    private fun LaunchCallCustomerCareEffect(
        callCustomerCare: (String) -> Unit,
        phoneNumber: String
    ) {
        // Keyed on the number, so the same number arriving twice in a row places the call only
        // once, and a blank number never triggers it.
        LaunchedEffect(phoneNumber) {
            if (phoneNumber.isNotBlank()) callCustomerCare(phoneNumber)
        }
    }

    @Composable
    private fun LaunchWebpageEffect(
        openWebpage: (String, String, String) -> Unit,
        webpageUiModel: ImpossibleToMissWebpageUiModel
    ) {
        LaunchedEffect(
            key1 = webpageUiModel,
            block = {
                webpageUiModel.run {
                    // The effect restarts whenever the webpage model is no longer equal to the
                    // previous one; a blank URL makes that restart a no-op.
                    if (webPageUrl.isNotBlank()) openWebpage(
                        webPageUrl,
                        screenTitle,
                        screenName
                    )
                }
            }
        )
    }

    @Composable
    private fun LaunchCertEffect(
        openCert: (String) -> Unit,
        showCert: Boolean,
        weekId: String
    ) {
        // Fires openCert only when the key becomes true. weekId is not a key, so a new weekId
        // while showCert stays true does not reopen the cert.
        LaunchedEffect(key1 = showCert) {
            if (showCert) openCert(weekId)
        }
    }

    /**
     * Host-supplied callbacks. Content invokes all four only from inside LaunchedEffect blocks,
     * never directly during composition.
     */
    data class ScreenParams(
        val onDestinationChanged: (Destination<*, *>) -> Unit,
        val onShowCert: (weekId: String) -> Unit,
        val onOpenWebpage: (webpageUrl: String, screenTitle: String, screenName: String) -> Unit,
        val onCustomerCareCall: (phoneNumber: String) -> Unit
    )
}
