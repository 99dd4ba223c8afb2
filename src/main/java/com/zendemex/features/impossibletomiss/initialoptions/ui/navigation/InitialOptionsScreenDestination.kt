/*
 * Shows the main options step of a flow as a navigation destination, backed by a store holder that
 * Hilt provides and wraps in ComposeTeaScreen. Taps on the screen are sent to the store as Ui
 * events. The resulting state drives both what is drawn and a set of one-shot effects. A pending
 * destination is passed to the caller and then cleared, and either the positive-flow flag or the
 * dismiss flag calls the caller's onDismiss.
 */
package com.zendemex.features.impossibletomiss.initialoptions.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel

import com.zendemex.features.impossibletomiss.initialoptions.ui.model.InitialOptionsScreenEvent.Ui
import com.zendemex.features.impossibletomiss.initialoptions.ui.screen.ImpossibleToMissMainOptionsScreen
import com.zendemex.features.impossibletomiss.initialoptions.ui.storeholder.InitialOptionsScreenStoreHolder
import com.zendemex.features.impossibletomiss.shared.ui.model.ImpossibleToMissUiModel
import com.zendemex.features.impossibletomiss.shared.ui.navigation.ImpossibleToMissCompositeDestination
import com.zendemex.navigation.compose.Destination
import com.zendemex.support.tea.screen.ComposeTeaScreen

internal object InitialOptionsScreenDestination :
    ImpossibleToMissCompositeDestination<InitialOptionsScreenDestination.ScreenParams>() {

    override val name: String = "main_options_screen"

    data class ScreenParams(
        val onDestinationChanged: (Destination<*, *>) -> Unit,
        val onDismiss: () -> Unit,
    )

    @Composable
    override fun Content(params: ScreenParams) {
        val storeHolder = hiltViewModel<InitialOptionsScreenStoreHolder>()
        /**
         * remember keeps one wrapper across recompositions, so the state subscription is not
         * rebuilt on every recomposition.
         */
        val store = remember { ComposeTeaScreen(storeHolder) }
        val state by store.states()

        with(state.screenUiModel) {
            // Only the MainOptions model is rendered, and any other screen model leaves this
            // destination blank.
            if (this is ImpossibleToMissUiModel.MainOptions) {
                ImpossibleToMissMainOptionsScreen(
                    toolbarTitle = toolbarTitle,
                    deliveryDate = deliveryDate,
                    title = title,
                    optionUiModels = options,
                    onOptionClicked = { option ->
                        store.accept(Ui.OptionClicked(option))
                    },
                    onDismissClicked = {
                        store.accept(Ui.DismissClicked)
                    },
                )
            }
        }

        /**
         * Keyed on the destination, so the effect reruns only when the destination value changes.
         */
        LaunchedEffect(state.destination) {
            state.destination?.let { destination ->
                params.onDestinationChanged(destination)
                // Once the destination has been forwarded, ClearDestination is sent so the pending
                // destination is consumed rather than left in state.
                store.accept(Ui.ClearDestination)
            }
        }

        /**
         * This effect reruns whenever the flag flips, but it acts only when the flag becomes true,
         * and then leads to the same onDismiss as the dismiss flag.
         */
        LaunchedEffect(state.isPositiveFlowClicked) {
            if (state.isPositiveFlowClicked) {
                params.onDismiss()
            }
        }

        LaunchedEffect(state.isDismissClicked) {
            if (state.isDismissClicked) {
                params.onDismiss()
            }
        }
    }
}
