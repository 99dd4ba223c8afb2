/*
 * Turns invite-history UI events into state changes and commands for the friends screen. Each
 * branch rebuilds only the helloShareHistory part of components through nested copy calls, emits
 * commands, or does both. Where both happen, the state block is written before the commands block,
 * and commands read values through currentState().
 */
package com.zendemex.features.hellofriends.ui.mvi.reducer.ui

import com.zendemex.features.hellofriends.ui.model.RemindButtonUiModel
import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsCommand
import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsState
import com.zendemex.features.hellofriends.ui.mvi.model.event.ui.HelloShareHistory
import com.zendemex.features.hellofriends.ui.mvi.reducer.HelloFriendsReducerStrategy
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder

class HelloFriendsHelloShareHistoryUiReducer : HelloFriendsReducerStrategy<HelloShareHistory, HelloFriendsState, HelloFriendsCommand> {

    override fun reduce(
        event: HelloShareHistory,
        currentState: () -> HelloFriendsState,
        state: ((HelloFriendsState) -> HelloFriendsState) -> Unit,
        commands: (OperationsBuilder<HelloFriendsCommand>.() -> Unit) -> Unit
    ) {
        when (event) {
            is HelloShareHistory.OnResendInvite -> {
                // The helper looks up the invite by event.id and sets its remind button to
                // Progress before the resend command goes out.
                state {
                    it.copy(
                        components = it.components.copy(
                            helloShareHistory = InviteHistoryReducerHelper.getUpdatedInviteHistory(
                                event.id,
                                it.components.helloShareHistory,
                                RemindButtonUiModel.Progress
                            )
                        )
                    )
                }
                // The resend command and its analytics command are added in one block, with the
                // resend first.
                commands { resendHelloShareInvite(event, currentState()) }
            }
            is HelloShareHistory.Tooltip -> {
                // Only showToolTipOnId changes here; the rest of the invite history is kept as it is.
                state {
                    it.copy(
                        components = it.components.copy(
                            helloShareHistory = it.components.helloShareHistory.copy(
                                showToolTipOnId = event.id
                            )
                        )
                    )
                }
            }
            // OnShowClaimed is a single object, so it is matched by equality rather than with is.
            HelloShareHistory.OnShowClaimed -> {
                state {
                    it.copy(
                        components = it.components.copy(
                            helloShareHistory = InviteHistoryReducerHelper.getInviteHistoryWithClaimedInvites(
                                it.components.helloShareHistory
                            )
                        )
                    )
                }
                // The analytics command takes entryPointSource from currentState() at the moment
                // this block runs.
                commands { + HelloFriendsCommand.Analytics.HelloShare.HistoryShowClaimed(currentState().entryPointSource) }
            }
            is HelloShareHistory.OnActionClicked -> commands {
                + HelloFriendsCommand.HelloShareHistoryActionClicked(currentState().components, event.forceExpand)
            }
        }
    }

    /**
     * This is an extension on OperationsBuilder, so the unary plus adds each command. The state
     * argument is read only for entryPointSource.
     */
    private fun OperationsBuilder<HelloFriendsCommand>.resendHelloShareInvite(
        event: HelloShareHistory.OnResendInvite,
        state: HelloFriendsState
    ) {
        +HelloFriendsCommand.ResendHelloShareInvite(event.id, event.email)
        +HelloFriendsCommand.Analytics.HelloShare.ResendInvite(state.entryPointSource)
    }
}
