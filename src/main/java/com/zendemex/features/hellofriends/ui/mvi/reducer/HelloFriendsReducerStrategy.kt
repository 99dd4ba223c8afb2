/*
 * Declares a single reduce step that reports its results through callbacks instead of a return
 * value: it reads state, submits state updates and adds commands.
 */
package com.zendemex.features.hellofriends.ui.mvi.reducer

import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsState
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder

fun interface HelloFriendsReducerStrategy<Event, State, Command> {
    /**
     * currentState always yields HelloFriendsState, whatever State the strategy is typed with.
     */
    fun reduce(
        event: Event,
        currentState: () -> HelloFriendsState,
        state: ((State) -> State) -> Unit,
        commands: (OperationsBuilder<Command>.() -> Unit) -> Unit
    )
}
