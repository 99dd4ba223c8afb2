/*
 * Turns the two freebie card events into commands without changing state. A tracking click emits
 * an analytics command, and an action click emits a card action command; both carry the current
 * entry point source.
 */
package com.zendemex.features.hellofriends.ui.mvi.reducer.ui

import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsCommand
import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsState
import com.zendemex.features.hellofriends.ui.mvi.model.event.ui.FreebieCard
import com.zendemex.features.hellofriends.ui.mvi.reducer.HelloFriendsReducerStrategy
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder

internal class HelloFriendsFreebieCardUiReducer : HelloFriendsReducerStrategy<FreebieCard, HelloFriendsState, HelloFriendsCommand> {

    /**
     * Here the state callback takes a receiver lambda, unlike the credit achievement reducer, but
     * this reducer never calls it.
     */
    override fun reduce(
        event: FreebieCard,
        currentState: () -> HelloFriendsState,
        state: (HelloFriendsState.() -> HelloFriendsState) -> Unit,
        commands: (OperationsBuilder<HelloFriendsCommand>.() -> Unit) -> Unit
    ) {
        when (event) {
            FreebieCard.OnClickTrack -> commands { +HelloFriendsCommand.Analytics.Freebie.CardClicked(currentState().entryPointSource) }
            FreebieCard.OnClickAction -> commands { +HelloFriendsCommand.HelloFriendsCardAction.FreebieClick(currentState().entryPointSource) }
        }
    }
}
