/*
 * Handles freebie-history UI events: a state change through the state callback, commands through
 * the commands builder, or both. OnActionClicked only emits a command carrying the current
 * components. OnResendInvite and OnShowClaimed first update the freebie history and then queue
 * their commands in that order. Tooltip only updates state. All state changes go through copy, so
 * fields other than the history are kept.
 */
package com.zendemex.features.hellofriends.ui.mvi.reducer.ui

import com.zendemex.features.hellofriends.ui.model.RemindButtonUiModel
import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsCommand
import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsState
import com.zendemex.features.hellofriends.ui.mvi.model.event.ui.FreebieHistory
import com.zendemex.features.hellofriends.ui.mvi.reducer.HelloFriendsReducerStrategy
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder

internal class HelloFriendsFreebieHistoryUiReducer : HelloFriendsReducerStrategy<FreebieHistory, HelloFriendsState, HelloFriendsCommand> {
    override fun reduce(
        event: FreebieHistory,
        currentState: () -> HelloFriendsState,
        state: ((HelloFriendsState) -> HelloFriendsState) -> Unit,
        commands: (OperationsBuilder<HelloFriendsCommand>.() -> Unit) -> Unit
    ) {
        when (event) {
            is FreebieHistory.OnActionClicked -> commands {
                +HelloFriendsCommand.FreebieHistoryActionClicked(currentState().components)
            }
            is FreebieHistory.OnResendInvite -> {
                // Passes the invite id, the current history and RemindButtonUiModel.Progress to
                // InviteHistoryReducerHelper, and stores the history it returns in place of the
                // old one.
                state {
                    it.copy(
                        components = it.components.copy(
                            freebieHistory = InviteHistoryReducerHelper.getUpdatedInviteHistory(
                                event.id,
                                it.components.freebieHistory,
                                RemindButtonUiModel.Progress
                            )
                        )
                    )
                }
                // currentState() is read when this block runs, not when the event arrived, so it
                // supplies the entry point source for the analytics command.
                commands {
                    resendFreebieInvite(event, currentState())
                }
            }

            is FreebieHistory.OnShowClaimed -> {
                // The whole freebie history is replaced by the one InviteHistoryReducerHelper
                // builds for claimed invites from the current history.
                state {
                    it.copy(
                        components = it.components.copy(
                            freebieHistory = InviteHistoryReducerHelper.getInviteHistoryWithClaimedInvites(
                                it.components.freebieHistory
                            )
                        )
                    )
                }
                // Only the entry point source is sent with the analytics event; the history itself
                // is not included.
                commands { +HelloFriendsCommand.Analytics.Freebie.HistoryShowClaimed(currentState().entryPointSource) }
            }

            is FreebieHistory.Tooltip -> state {
                // Stores the id of the invite whose tooltip was requested; only showToolTipOnId changes,
                // and the rest of the history is kept.
                it.copy(
                    components = it.components.copy(
                        freebieHistory = it.components.freebieHistory.copy(
                            showToolTipOnId = event.id
                        )
                    )
                )
            }
        }
    }

    /**
     * Queues two commands in a fixed order: the resend request with the invite's id and email,
     * then the analytics event. Of the passed state, only entryPointSource is used.
     */
    private fun OperationsBuilder<HelloFriendsCommand>.resendFreebieInvite(
        event: FreebieHistory.OnResendInvite,
        state: HelloFriendsState,
    ) {
        +HelloFriendsCommand.ResendFreebieInvite(event.id, event.email)
        +HelloFriendsCommand.Analytics.Freebie.ResendFreebieInvite(state.entryPointSource)
    }
}
