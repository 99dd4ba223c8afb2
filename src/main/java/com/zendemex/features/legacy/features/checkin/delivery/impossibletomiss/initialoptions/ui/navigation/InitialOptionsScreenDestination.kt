/*
 * Shows the main options screen of the impossible-to-miss delivery flow as a navigation
 * destination that takes a week id as its route argument. Content gets a Hilt view model as store
 * holder, wraps it in a TEA screen store, draws the options only while the state holds
 * MainOptions, and sends option clicks to the store as events. Two effects then react to state: a
 * non-null destination goes to the caller's navigation callback, and the positive-flow flag
 * triggers dismissal.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.initialoptions.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavType
import com.zendemex.support.tea.screen.ComposeTeaScreen
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.initialoptions.ui.model.InitialOptionsScreenEvent
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.initialoptions.ui.screen.ImpossibleToMissMainOptionsScreen
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.initialoptions.ui.storeholder.InitialOptionsScreenStoreHolder
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.model.ImpossibleToMissInputParams
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.model.ImpossibleToMissUiModel
import com.zendemex.navigation.compose.CompositeDestination
import com.zendemex.navigation.compose.Destination

object InitialOptionsScreenDestination :
    CompositeDestination<ImpossibleToMissInputParams, InitialOptionsScreenDestination.ScreenParams>() {

    override val name = "main_options_screen"
    override val container = Destination.Container.Screen
    /**
     * The key must match the RouteArgument name built in routeArguments.
     */
    override val routeKeys = listOf("weekId")

    data class ScreenParams(
        val onDestinationChanged: (Destination<*, *>) -> Unit,
        val onDismiss: () -> Unit
    )

    /**
     * With null params the argument gets a null default value.
     */
    override fun routeArguments(params: ImpossibleToMissInputParams?) = listOf(
        RouteArgument(
            name = "weekId",
            navType = NavType.StringType,
            defaultValue = params?.weekId
        )
    )

    @Composable
    override fun Content(params: ScreenParams) {
        val viewModel = hiltViewModel<InitialOptionsScreenStoreHolder>()
        // remember keeps a single store across recompositions, so events and state collection
        // share one instance.
        val store = remember {
            ComposeTeaScreen(
                storeHolder = viewModel
            )
        }
        val state by store.states()

        with(state.screenUiModel) {
            // Any other UI model draws nothing here.
            if (this is ImpossibleToMissUiModel.MainOptions) {
                ImpossibleToMissMainOptionsScreen(
                    title = title,
                    optionUiModels = options,
                    onOptionClicked = { option ->
                        store.accept(
                            InitialOptionsScreenEvent.Ui.OptionClicked(option)
                        )
                    }
                )
            }
        }

        // Keyed on the destination, this reruns only when it changes, so an unchanged destination
        // is not forwarded again on recomposition.
        LaunchedEffect(state.destination) {
            state.destination?.let {
                params.onDestinationChanged(it)
            }
        }

        // The effect reruns when the flag changes, but a change back to false does nothing.
        LaunchedEffect(state.isPositiveFlowClicked) {
            if (state.isPositiveFlowClicked) {
                params.onDismiss()
            }
        }
    }
}
