/*
 * Handles Internal.Ignored events by doing nothing at all. It never calls state or commands, so
 * such an event leaves the state unchanged and produces no commands.
 */
package com.zendemex.features.hellofriends.ui.mvi.reducer.internal

import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsCommand
import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsState
import com.zendemex.features.hellofriends.ui.mvi.model.event.internal.Internal
import com.zendemex.features.hellofriends.ui.mvi.reducer.HelloFriendsReducerStrategy
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder

internal class HelloFriendsIgnoredInternalReducer :
    HelloFriendsReducerStrategy<Internal.Ignored, HelloFriendsState, HelloFriendsCommand> {
    /**
     * None of the four parameters is used, and the empty body is the whole of this strategy's
     * behaviour.
     */
    override fun reduce(
        event: Internal.Ignored,
        currentState: () -> HelloFriendsState,
        state: ((HelloFriendsState) -> HelloFriendsState) -> Unit,
        commands: (OperationsBuilder<HelloFriendsCommand>.() -> Unit) -> Unit
    ) {}
}
