/*
 * Turns the reward progression details screen's events into state changes and commands. Init
 * records the entry point and requests the initial data, and the loaded screen model then replaces
 * the one held in state. Display, close and CTA click each send an analytics command with the
 * current and next level credit and the stored entry point.
 */
package com.zendemex.features.rewardprogressiondetails.ui

import com.zendemex.features.rewardprogressiondetails.ui.model.RewardProgressionDetailsCommand
import com.zendemex.features.rewardprogressiondetails.ui.model.RewardProgressionDetailsEvent as Event
import com.zendemex.features.rewardprogressiondetails.ui.model.RewardProgressionDetailsState as State
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

class RewardProgressionDetailsReducer : ScreenDslReducer<
    Event,
    Event.Ui,
    Event.Internal,
    State,
    Unit,
    RewardProgressionDetailsCommand,
    >(Event.Ui::class, Event.Internal::class) {

    override fun ScreenDslReducer<Event, Event.Ui, Event.Internal, State, Unit, RewardProgressionDetailsCommand>.Result.ui(
        event: Event.Ui,
    ) = when (event) {
        is Event.Ui.Init -> {
            // The entry point is kept in state because every analytics command in this reducer
            // reads it, so any such event handled before Init sends whatever entry point the
            // initial state holds.
            state { copy(entryPointSource = event.entryPointSource) }

            commands {
                +RewardProgressionDetailsCommand.LoadInitialData(event.rewardProgressionDetails)
            }
        }

        // Close changes no state and only records analytics.
        Event.Ui.Close -> commands {
            +RewardProgressionDetailsCommand.Analytics.RewardProgressionDetailsClosed(
                currentLevelCredit = state.screenModel.currentLevelCredit,
                nextLevelCredit = state.screenModel.nextLevelCredit,
                entryPointSource = state.entryPointSource,
            )
        }

        Event.Ui.CtaClick -> {
            // This flag stays true until the view sends NavigatedToSharingPanel, whose handler
            // below clears it.
            state { copy(shouldNavigateToSharingPanel = true) }

            commands {
                +RewardProgressionDetailsCommand.Analytics.RewardProgressionDetailsCtaClicked(
                    currentLevelCredit = state.screenModel.currentLevelCredit,
                    nextLevelCredit = state.screenModel.nextLevelCredit,
                    entryPointSource = state.entryPointSource,
                )
            }
        }

        // This event arrives after the navigation has happened, and a later CtaClick sets the flag
        // again.
        Event.Ui.NavigatedToSharingPanel -> state { copy(shouldNavigateToSharingPanel = false) }
    }

    override fun ScreenDslReducer<Event, Event.Ui, Event.Internal, State, Unit, RewardProgressionDetailsCommand>.Result.internal(
        event: Event.Internal,
    ) = when (event) {
        is Event.Internal.InitialDataLoaded -> {
            // The whole screen model is replaced, so the credits in later analytics come from this
            // load.
            state { copy(screenModel = event.screenModel) }

            commands {
                +RewardProgressionDetailsCommand.Analytics.RewardProgressionDetailsDisplayed(
                    currentLevelCredit = state.screenModel.currentLevelCredit,
                    nextLevelCredit = state.screenModel.nextLevelCredit,
                    entryPointSource = state.entryPointSource,
                )
            }
        }
    }
}
