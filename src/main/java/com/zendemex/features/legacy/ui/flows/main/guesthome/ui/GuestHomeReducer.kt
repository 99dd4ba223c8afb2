/*
 * Turns guest-home UI and internal events into state changes and commands. Init, or a refresh
 * check while the refresh flag is set, shows loading and asks for the initial data. The loaded
 * result hides loading, stores the screen model and sends a screen-displayed analytics command.
 */
package com.zendemex.features.legacy.ui.flows.main.guesthome.ui

import com.zendemex.features.legacy.ui.flows.main.guesthome.ui.model.GuestHomeCommand
import com.zendemex.features.legacy.ui.flows.main.guesthome.ui.model.GuestHomeEvent
import com.zendemex.features.legacy.ui.flows.main.guesthome.ui.model.GuestHomeState
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

internal class GuestHomeReducer : ScreenDslReducer<
    GuestHomeEvent,
    GuestHomeEvent.Ui,
    GuestHomeEvent.Internal,
    GuestHomeState,
    Unit,
    GuestHomeCommand>(
    GuestHomeEvent.Ui::class,
    GuestHomeEvent.Internal::class
) {

    override fun Result.ui(
        event: GuestHomeEvent.Ui
    ) {
        when (event) {
            is GuestHomeEvent.Ui.Init -> loadInitialData()
            is GuestHomeEvent.Ui.SetRequiredRefreshScreen -> state { copy(refreshScreen = event.refreshScreen) }
            is GuestHomeEvent.Ui.CheckRequiredRefreshScreen -> {
                // Reloads only when an earlier SetRequiredRefreshScreen stored true. Nothing here
                // clears the flag, so each later check loads again until the flag is set to false.
                if (state.refreshScreen) {
                    loadInitialData()
                }
            }
        }
    }

    private fun Result.loadInitialData() {
        // Loading is turned on before the command goes out, so progress shows until
        // InitialDataLoaded turns it off. Both the Init and refresh paths go through here.
        state { copy(showLoading = true) }
        commands {
            +GuestHomeCommand.LoadInitialData
        }
    }

    override fun Result.internal(
        event: GuestHomeEvent.Internal
    ) {
        when (event) {
            is GuestHomeEvent.Internal.InitialDataLoaded -> {
                state { copy(
                    showLoading = false,
                    screenModel = event.screenModel
                ) }
                // The command carries the screen mode because the analytics middleware tracks only
                // Guest mode. Every load sends this command, but only guest screens are reported.
                commands {
                    +GuestHomeCommand.Analytics.ScreenDisplayed(
                        screenMode = state.screenModel.screenMode
                    )
                }
            }
            is GuestHomeEvent.Internal.Ignored -> Unit
        }
    }
}
