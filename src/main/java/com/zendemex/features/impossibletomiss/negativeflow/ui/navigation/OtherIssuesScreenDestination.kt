/*
 * Renders the other-issues screen from a TEA store held in a Hilt view model, and turns the
 * store's state flags into navigation callbacks. Content gets the holder, wraps it in a
 * ComposeTeaScreen and collects its state. Clicks and system back go back to the store as Ui
 * events. The store then sets isBackClicked, isDismissClicked or a webpage model, and effects
 * keyed on those values call the ScreenParams callbacks.
 */
package com.zendemex.features.impossibletomiss.negativeflow.ui.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenEvent.Ui
import com.zendemex.features.impossibletomiss.negativeflow.ui.storeholder.OtherIssuesScreenStoreHolder
import com.zendemex.features.impossibletomiss.shared.ui.model.ImpossibleToMissUiModel
import com.zendemex.features.impossibletomiss.shared.ui.model.ImpossibleToMissWebpageUiModel
import com.zendemex.features.impossibletomiss.shared.ui.navigation.ImpossibleToMissCompositeDestination
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.screen.ImpossibleToMissOtherIssuesScreen
import com.zendemex.navigation.compose.Destination
import com.zendemex.support.tea.screen.ComposeTeaScreen

internal object OtherIssuesScreenDestination : ImpossibleToMissCompositeDestination<OtherIssuesScreenDestination.ScreenParams>() {
    override val name: String = "other_issues_flow"

    @Suppress("LongMethod")
    @Composable
    override fun Content(params: ScreenParams) {
        val holder: OtherIssuesScreenStoreHolder = hiltViewModel()
        // remember keeps one wrapper across recompositions, so events and state always go through
        // the same ComposeTeaScreen.
        val teaScreen = remember { ComposeTeaScreen(holder) }
        val state by teaScreen.states()
        // The safe cast gives null for any other model variant; then nothing is drawn, but the
        // back handler and the effects below still run.
        val screenUiModel = state.screenUiModel as? ImpossibleToMissUiModel.OtherIssues

        screenUiModel?.let {
            ImpossibleToMissOtherIssuesScreen(
                titleRes = screenUiModel.toolbarTitle,
                deliveryDate = screenUiModel.deliveryDate,
                title = screenUiModel.title,
                subtitle = screenUiModel.subtitle,
                ctaText = screenUiModel.ctaText,
                onBackClick = { teaScreen.accept(Ui.BackClicked) },
                onContactSupportClick = { teaScreen.accept(Ui.ContactSupportWebpageClicked) },
                onCtaClicked = { teaScreen.accept(Ui.DismissClicked) }
            )
        }

        // System back is routed through the store like the toolbar back button instead of popping
        // navigation directly.
        BackHandler(enabled = true) {
            teaScreen.accept(Ui.BackClicked)
        }
        LaunchWebpageEffect(
            openWebpage = params.onOpenWebpage,
            model = state.webPageUiModel,
            dismissScreen = params.onDismiss
        )
        // Keyed on the flag, this effect reruns only when the flag changes, so onBackPressed fires
        // once on false to true and not again while it stays true.
        LaunchedEffect(state.isBackClicked) {
            if (state.isBackClicked) {
                params.onBackPressed()
            }
        }
        LaunchedEffect(state.isDismissClicked) {
            if (state.isDismissClicked) {
                params.onDismiss()
            }
        }
    }

    // Dismisses this screen and opens the webpage whenever a non-blank URL is emitted.
    @Composable
    private fun LaunchWebpageEffect(
        dismissScreen: () -> Unit,
        openWebpage: (String, String, String) -> Unit,
        model: ImpossibleToMissWebpageUiModel
    ) = LaunchedEffect(model) {
        // The effect restarts only when the model key changes by equality, so an equal model
        // emitted again does not reopen the page.
        if (model.webPageUrl.isNotBlank()) {
            dismissScreen()
            openWebpage(model.webPageUrl, model.screenTitle, model.screenName)
        }
    }

    /**
     * onOpenWebpage receives the URL, the screen title and the screen name, in that order.
     */
    data class ScreenParams(
        val onDestinationChanged: (Destination<*, *>) -> Unit,
        val onBackPressed: () -> Unit,
        val onDismiss: () -> Unit,
        val onOpenWebpage: (String, String, String) -> Unit
    )
}
