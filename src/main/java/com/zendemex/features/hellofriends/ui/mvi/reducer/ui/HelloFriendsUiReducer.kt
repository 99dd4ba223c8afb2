/*
 * Routes every Ui event to the reducer that the factory picks for its subtype. It passes the same
 * currentState, state and commands callbacks through unchanged, so all state changes and commands
 * for Ui events come from that delegate. The lookup is repeated for each event.
 */
package com.zendemex.features.hellofriends.ui.mvi.reducer.ui

import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsCommand
import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsState
import com.zendemex.features.hellofriends.ui.mvi.model.event.ui.Ui
import com.zendemex.features.hellofriends.ui.mvi.reducer.HelloFriendsReducerStrategy
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder

class HelloFriendsUiReducer(
    private val factory: HelloFriendsUiReducerFactory
) : HelloFriendsReducerStrategy<Ui, HelloFriendsState, HelloFriendsCommand> {
    override fun reduce(
        event: Ui,
        currentState: () -> HelloFriendsState,
        state: (transform: HelloFriendsState.() -> HelloFriendsState) -> Unit,
        commands: (OperationsBuilder<HelloFriendsCommand>.() -> Unit) -> Unit
    ) {
        factory.createReducer(event).reduce(event, currentState, state, commands)
    }
}
