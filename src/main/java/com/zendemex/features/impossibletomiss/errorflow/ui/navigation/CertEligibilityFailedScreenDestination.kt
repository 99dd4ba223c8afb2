/*
 * Renders the certificate-eligibility error screen from a store-backed state and turns state
 * changes into navigation callbacks supplied by the host. Content wraps a Hilt-provided store
 * holder in a ComposeTeaScreen, collects its state and sends UI clicks back as
 * ErrorFlowScreenEvent.Ui events. Separate LaunchedEffects watch single state fields and call the
 * matching ScreenParams callback when they are set. A pending destination is handed off first,
 * then ClearDestination is sent.
 */
package com.zendemex.features.impossibletomiss.errorflow.ui.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel

import com.zendemex.features.impossibletomiss.errorflow.ui.model.ErrorFlowScreenEvent
import com.zendemex.features.impossibletomiss.errorflow.ui.storeholder.CertEligibilityFailedScreenStoreHolder
import com.zendemex.features.impossibletomiss.shared.ui.model.ImpossibleToMissUiModel
import com.zendemex.features.impossibletomiss.shared.ui.model.ImpossibleToMissWebpageUiModel
import com.zendemex.features.impossibletomiss.shared.ui.navigation.ImpossibleToMissCompositeDestination
import com.zendemex.features.impossibletomiss.shared.ui.screen.ImpossibleToMissErrorScreen
import com.zendemex.navigation.compose.Destination
import com.zendemex.support.tea.screen.ComposeTeaScreen

object CertEligibilityFailedScreenDestination : ImpossibleToMissCompositeDestination<CertEligibilityFailedScreenDestination.ScreenParams>() {
    override val name: String = "cert_eligibility_failed_screen"

    @Composable
    override fun Content(params: ScreenParams) {
        val storeHolder = hiltViewModel<CertEligibilityFailedScreenStoreHolder>()
        // remember keeps one ComposeTeaScreen across recompositions instead of building a new
        // wrapper each time.
        val screen = remember { ComposeTeaScreen(storeHolder) }
        val state by screen.states()

        (state.screenUiModel as? ImpossibleToMissUiModel.CertEligibilityFailed)?.let { screenUiModel ->
            ImpossibleToMissErrorScreen(
                toolbarTitle = screenUiModel.toolbarTitle,
                deliveryDate = screenUiModel.deliveryDate,
                image = screenUiModel.iconResourceId,
                title = screenUiModel.title,
                subtitle = screenUiModel.subtitle,
                buttonText = screenUiModel.ctaText,
                onButtonClick = { screen.accept(ErrorFlowScreenEvent.Ui.ChatWithAgentClicked) },
                onBackClicked = { screen.accept(ErrorFlowScreenEvent.Ui.BackClicked) },
                onDismissClicked = { screen.accept(ErrorFlowScreenEvent.Ui.DismissClicked) },
            )
        }

        // Restarts only when the destination value changes; sending ClearDestination after the
        // handoff lets the store reset it.
        LaunchedEffect(state.destination) {
            state.destination?.let {
                params.onDestinationChanged(it)
                screen.accept(ErrorFlowScreenEvent.Ui.ClearDestination)
            }
        }

        // Re-runs whenever the flag changes, but only a true value calls onDismiss.
        LaunchedEffect(state.isDismissClicked) {
            if (state.isDismissClicked) {
                params.onDismiss()
            }
        }

        LaunchedEffect(state.isBackPressed) {
            if (state.isBackPressed) {
                params.onBackPressed()
            }
        }

        LaunchWebpageEffect(dismissScreen = params.onDismiss, openWebpage = params.onOpenWebpage, webpageUiModel = state.webPageUiModel)

        // Always enabled, so system back goes through the store as BackClicked; the host's
        // onBackPressed runs only once state.isBackPressed becomes true.
        BackHandler(true) { screen.accept(ErrorFlowScreenEvent.Ui.BackClicked) }
    }

    @Composable
    private fun LaunchWebpageEffect(
        dismissScreen: () -> Unit,
        openWebpage: (url: String, title: String, screenName: String) -> Unit,
        webpageUiModel: ImpossibleToMissWebpageUiModel
    ) {
        // A blank URL opens nothing. With a non-blank URL, the screen is dismissed first, then
        // onOpenWebpage receives the URL, title and screen name.
        LaunchedEffect(webpageUiModel) {
            if (webpageUiModel.webPageUrl.isNotBlank()) {
                dismissScreen.invoke()
                openWebpage(webpageUiModel.webPageUrl, webpageUiModel.screenTitle, webpageUiModel.screenName)
            }
        }
    }

    /**
     * Host-supplied callbacks; the screen performs navigation only through these.
     */
    data class ScreenParams(
        val onDestinationChanged: (Destination<*, *>) -> Unit,
        val onBackPressed: () -> Unit,
        val onDismiss: () -> Unit,
        val onOpenWebpage: (url: String, title: String, screenName: String) -> Unit,
    )

}
