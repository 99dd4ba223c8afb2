/*
 * Handles a HelloShareInvite internal event by replacing the hello share invite history in state.
 * It follows the same pattern as the freebie reducer, but it works on helloShareHistory.
 * InviteHistoryReducerHelper gets the event's id, the current history and the remind button model.
 * No commands are added.
 */
package com.zendemex.features.hellofriends.ui.mvi.reducer.internal

import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsCommand
import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsState
import com.zendemex.features.hellofriends.ui.mvi.model.event.internal.HelloShareInvite
import com.zendemex.features.hellofriends.ui.mvi.reducer.HelloFriendsReducerStrategy
import com.zendemex.features.hellofriends.ui.mvi.reducer.ui.InviteHistoryReducerHelper
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder

internal class HelloFriendsHelloShareInviteInternalReducer :
    HelloFriendsReducerStrategy<HelloShareInvite, HelloFriendsState, HelloFriendsCommand> {
    override fun reduce(
        event: HelloShareInvite,
        currentState: () -> HelloFriendsState,
        state: ((HelloFriendsState) -> HelloFriendsState) -> Unit,
        commands: (OperationsBuilder<HelloFriendsCommand>.() -> Unit) -> Unit
    ) {
        // The components copy is based on currentState(), not on it. helloShareHistory is the only
        // component that changes, and freebieHistory and the rest are carried over as they are.
        state {
            it.copy(
                components = currentState().components.copy(
                    helloShareHistory = InviteHistoryReducerHelper.getUpdatedInviteHistory(
                        id = event.id,
                        inviteHistory = currentState().components.helloShareHistory,
                        remindButtonUiModel = event.remindButtonUiModel
                    )
                )
            )
        }
    }
}
