/*
 * Shows the agents-offline error screen from a TEA store held in a Hilt view model. Button and
 * back clicks are sent to the screen as events. The store's state flags for those clicks are
 * watched by effects, which then call the navigation callbacks in ScreenParams.
 */
package com.zendemex.features.impossibletomiss.errorflow.ui.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import com.zendemex.features.impossibletomiss.errorflow.ui.model.ErrorFlowScreenEvent
import com.zendemex.features.impossibletomiss.errorflow.ui.storeholder.AgentsOfflineScreenStoreHolder
import com.zendemex.features.impossibletomiss.shared.ui.model.ImpossibleToMissUiModel
import com.zendemex.features.impossibletomiss.shared.ui.navigation.ImpossibleToMissCompositeDestination
import com.zendemex.features.impossibletomiss.shared.ui.screen.ImpossibleToMissErrorScreen
import com.zendemex.support.tea.screen.ComposeTeaScreen

internal object AgentsOfflineScreenDestination :
    ImpossibleToMissCompositeDestination<AgentsOfflineScreenDestination.ScreenParams>() {

    override val name: String = "agents_offline_screen"

    @Composable
    override fun Content(params: ScreenParams) {
        val storeHolder: AgentsOfflineScreenStoreHolder = hiltViewModel()
        // Without keys, remember keeps one wrapper across recompositions, so states() and accept()
        // act on the same instance.
        val screen = remember { ComposeTeaScreen(storeHolder) }

        // If screenUiModel is not AgentsOffline, nothing is drawn, but the effects and back
        // handler below still run.
        val state by screen.states()

        (state.screenUiModel as? ImpossibleToMissUiModel.AgentsOffline)?.let { model ->
            ImpossibleToMissErrorScreen(
                toolbarTitle = model.toolbarTitle,
                deliveryDate = model.deliveryDate,
                image = model.iconResourceId,
                title = model.title,
                subtitle = model.subtitle,
                buttonText = model.ctaText,
                onButtonClick = { screen.accept(ErrorFlowScreenEvent.Ui.GotItButtonClicked) },
                onBackClicked = { screen.accept(ErrorFlowScreenEvent.Ui.BackClicked) },
                onDismissClicked = { screen.accept(ErrorFlowScreenEvent.Ui.DismissClicked) },
            )
        }

        // Keyed on the flag, this effect reruns only when the value changes, so a flag that stays
        // true calls the callback once; null or false does nothing.
        LaunchedEffect(state.isBackPressed) {
            if (state.isBackPressed == true) {
                params.onBackPressed()
            }
        }

        LaunchedEffect(state.isDismissClicked) {
            if (state.isDismissClicked == true) {
                params.onDismiss()
            }
        }

        // The got-it button ends the flow the same way as dismiss, through onDismiss.
        LaunchedEffect(state.isGotItButtonClicked) {
            if (state.isGotItButtonClicked == true) {
                params.onDismiss()
            }
        }

        // Route the system back press into the screen as a back click
        BackHandler(enabled = true) {
            screen.accept(ErrorFlowScreenEvent.Ui.BackClicked)
        }
    }

    /**
     * Callbacks from the host navigation, called only from the effects above.
     */
    data class ScreenParams(
        val onBackPressed: () -> Unit,
        val onDismiss: () -> Unit,
    )
}
