/*
 * Reduces opt-out screen events into state copies and commands for a challenge reward opt-out
 * flow. UI events come from the screen, and internal events report the outcome of commands. Init
 * must arrive first, because later handlers read the entryPoint and challenge it stores. The
 * shouldNavigateToRAF and shouldDismiss flags are one-shot signals: an internal event sets each
 * flag to true, and a UI acknowledgement resets it to false.
 */
package com.zendemex.features.challengenakedwine.optout.ui

import com.zendemex.features.challengenakedwine.optout.ui.model.OptOutCommand as Command
import com.zendemex.features.challengenakedwine.optout.ui.model.OptOutEvent as Event
import com.zendemex.features.challengenakedwine.optout.ui.model.OptOutState as State
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

/**
 * The two class references passed to the base class let it send each event to either ui or
 * internal.
 */
internal class OptOutReducer : ScreenDslReducer<
    Event,
    Event.Ui,
    Event.Internal,
    State,
    Unit,
    Command,
    >(Event.Ui::class, Event.Internal::class) {

    override fun Result.ui(event: Event.Ui) {
        when (event) {
            is Event.Ui.Init -> {
                state {
                    copy(
                        entryPoint = event.entryPoint,
                        challenge = event.challenge,
                    )
                }
                // LoadInitialData is answered by InitialDataLoaded, which fills screenModel and
                // tracks the first display.
                commands {
                    +Command.LoadInitialData
                }
            }
            Event.Ui.OnNavigationToRAFCompleted -> {
                // Clearing the flag after navigation keeps the same true value from triggering
                // navigation a second time.
                state { copy(shouldNavigateToRAF = false) }
            }
            is Event.Ui.OnKeepWineRewardClicked -> {
                // Only track analytics here; the state is left unchanged
                commands {
                    +Command.Analytics.KeepWineReward(
                        entryPoint = state.entryPoint,
                        challenge = state.challenge,
                    )
                }
            }
            Event.Ui.OnWantCreditRewardClicked -> {
                // Show loading and request the opt out for the current challenge
                state {
                    // isInProgress stays true until either OptOutSuccess or OptOutError clears it.
                    copy(isInProgress = true)
                }
                commands {
                    +Command.OptOut(state.challenge.id)
                }
            }
            Event.Ui.OnDismissed -> {
                // This resets the one-shot dismiss flag that KeepWineRewardTracked raised.
                state { copy(shouldDismiss = false) }
            }
            Event.Ui.Cancelled -> {
                // Only analytics is sent here, and isError tells it whether the user closed the
                // error version of the screen.
                commands {
                    +Command.Analytics.Close(
                        entryPoint = state.entryPoint,
                        challenge = state.challenge,
                        isError = state.isError,
                    )
                }
            }
        }
    }

    override fun Result.internal(event: Event.Internal) {
        when (event) {
            is Event.Internal.InitialDataLoaded -> {
                state {
                    copy(
                        screenModel = event.screenModel,
                    )
                }
                // This first display is always reported as non-error.
                commands {
                    +Command.Analytics.Display(
                        entryPoint = state.entryPoint,
                        challenge = state.challenge,
                        isError = false,
                    )
                }
            }
            Event.Internal.OptOutSuccess -> {
                // Opt out succeeded: stop loading and start the navigation to RAF
                state {
                    // isError is not cleared here, so isRetry below is true when an earlier
                    // attempt had failed.
                    copy(shouldNavigateToRAF = true, isInProgress = false)
                }
                commands {
                    +Command.Analytics.WantCreditReward(
                        entryPoint = state.entryPoint,
                        challenge = state.challenge,
                        isRetry = state.isError,
                        isSuccess = true,
                    )
                }
            }
            // Dismissal waits for this event rather than the click, so the analytics command
            // completes before the screen closes.
            Event.Internal.KeepWineRewardTracked -> {
                // KeepWineReward analytics has been tracked, now dismiss
                state { copy(shouldDismiss = true) }
            }
            is Event.Internal.OptOutError -> {
                // The old flag is captured before the copy sets isError to true. On a first
                // failure isRetry is false, and on a second failure it is true.
                val wasError = state.isError
                state {
                    copy(
                        screenModel = event.screenModel,
                        isInProgress = false,
                        isError = true,
                    )
                }
                // A failure produces two events: the failed attempt itself, and the re-display of
                // the screen with the error model.
                commands {
                    +Command.Analytics.WantCreditReward(
                        entryPoint = state.entryPoint,
                        challenge = state.challenge,
                        isRetry = wasError,
                        isSuccess = false,
                    )
                    +Command.Analytics.Display(
                        entryPoint = state.entryPoint,
                        challenge = state.challenge,
                        isError = true,
                    )
                }
            }
        }
    }
}
