/*
 * Turns the popup's UI and internal events into state changes and commands for a TEA-style screen.
 * Init stores the entry point and asks for data to load, and the loaded result comes back as an
 * internal event that sets the screen model. Every analytics command reads the entry point saved
 * at Init, so any sent before Init carry the state's initial value.
 */
package com.zendemex.features.rewardspopup.ui

import com.zendemex.features.rewardspopup.ui.model.RewardsPopupCommand
import com.zendemex.features.rewardspopup.ui.model.RewardsPopupEvent
import com.zendemex.features.rewardspopup.ui.model.RewardsPopupState
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

internal class RewardsPopupReducer :
    ScreenDslReducer<RewardsPopupEvent, RewardsPopupEvent.Ui, RewardsPopupEvent.Internal, RewardsPopupState, Unit, RewardsPopupCommand>(
        RewardsPopupEvent.Ui::class,
        RewardsPopupEvent.Internal::class
    ) {
    override fun Result.ui(event: RewardsPopupEvent.Ui) {
        when (event) {
            is RewardsPopupEvent.Ui.Init -> {
                state { copy(entryPointSource = event.entryPointSource) }
                commands {
                    +RewardsPopupCommand.LoadInitialData(event.rewardProgressionData, event.translation)
                }
            }

            is RewardsPopupEvent.Ui.ConfirmButtonClick -> {
                // A one-shot navigation flag: it stays true until the view reports
                // NavigatedToSharingPanel, which clears it so the navigation is not repeated.
                state { copy(shouldNavigateToSharingPanel = true) }
                commands {
                    +RewardsPopupCommand.Analytics.Submit(state.entryPointSource)
                }
            }

            is RewardsPopupEvent.Ui.NavigatedToSharingPanel -> {
                state { copy(shouldNavigateToSharingPanel = false) }
            }

            is RewardsPopupEvent.Ui.Cancelled -> {
                // Cancelling leaves state unchanged and only reports the close.
                commands {
                    +RewardsPopupCommand.Analytics.Close(state.entryPointSource)
                }
            }
        }
    }

    override fun Result.internal(event: RewardsPopupEvent.Internal) {
        when (event) {
            is RewardsPopupEvent.Internal.InitialDataLoaded -> {
                state { copy(screenModel = event.screenModel) }
                // The view is reported once data has loaded, not at Init.
                commands {
                    +RewardsPopupCommand.Analytics.View(state.entryPointSource)
                }
            }
        }
    }
}
