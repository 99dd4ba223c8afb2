/*
 * Routes each Internal event to a reducer that the factory chooses for it. The event and all
 * callbacks are passed on unchanged, so every state change and command comes from the chosen
 * reducer.
 */
package com.zendemex.features.hellofriends.ui.mvi.reducer.internal

import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsCommand
import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsState
import com.zendemex.features.hellofriends.ui.mvi.model.event.internal.Internal
import com.zendemex.features.hellofriends.ui.mvi.reducer.HelloFriendsReducerStrategy
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder

class HelloFriendsInternalReducer(
    private val factory: HelloFriendsInternalReducerFactory
) : HelloFriendsReducerStrategy<Internal, HelloFriendsState, HelloFriendsCommand> {
    override fun reduce(
        event: Internal,
        currentState: () -> HelloFriendsState,
        state: ((HelloFriendsState) -> HelloFriendsState) -> Unit,
        commands: (OperationsBuilder<HelloFriendsCommand>.() -> Unit) -> Unit
    ) {
        // createReducer runs again for every event, and the factory decides which reducer handles
        // each event.
        factory.createReducer(event).reduce(event, currentState, state, commands)
    }
}
