/*
 * Handles a FreebieInvite internal event by rewriting the freebie invite history in state.
 * InviteHistoryReducerHelper builds the new history from the event's id, the current
 * freebieHistory and the event's remind button model. The commands callback is never called, so
 * this event emits no commands.
 */
package com.zendemex.features.hellofriends.ui.mvi.reducer.internal

import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsCommand
import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsState
import com.zendemex.features.hellofriends.ui.mvi.model.event.internal.FreebieInvite
import com.zendemex.features.hellofriends.ui.mvi.reducer.HelloFriendsReducerStrategy
import com.zendemex.features.hellofriends.ui.mvi.reducer.ui.InviteHistoryReducerHelper
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder

internal class HelloFriendsFreebieInviteInternalReducer :
    HelloFriendsReducerStrategy<FreebieInvite, HelloFriendsState, HelloFriendsCommand> {
    override fun reduce(
        event: FreebieInvite,
        currentState: () -> HelloFriendsState,
        state: ((HelloFriendsState) -> HelloFriendsState) -> Unit,
        commands: (OperationsBuilder<HelloFriendsCommand>.() -> Unit) -> Unit
    ) {
        // The components are copied from currentState() and not from the lambda's argument it.
        // Only freebieHistory is replaced, so every other component keeps the value it has in that
        // state.
        state {
            it.copy(
                components = currentState().components.copy(
                    freebieHistory = InviteHistoryReducerHelper.getUpdatedInviteHistory(
                        id = event.id,
                        inviteHistory = currentState().components.freebieHistory,
                        remindButtonUiModel = event.remindButtonUiModel
                    )
                )
            )
        }
    }
}
