/*
 * Turns the two hello share card events into commands and never calls the state callback, so these
 * events leave the screen state unchanged. OnClickTrack logs an analytics click with the card's
 * challenge. OnClickAction starts sharing with the card's sharing options. Both pass the current
 * entry point source.
 */
package com.zendemex.features.hellofriends.ui.mvi.reducer.ui

import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsCommand
import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsState
import com.zendemex.features.hellofriends.ui.mvi.model.event.ui.HelloShareCard
import com.zendemex.features.hellofriends.ui.mvi.reducer.HelloFriendsReducerStrategy
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder

internal class HelloFriendsHelloShareCardUiReducer : HelloFriendsReducerStrategy<HelloShareCard, HelloFriendsState, HelloFriendsCommand> {
    override fun reduce(
        event: HelloShareCard,
        currentState: () -> HelloFriendsState,
        state: (HelloFriendsState.() -> HelloFriendsState) -> Unit,
        commands: (OperationsBuilder<HelloFriendsCommand>.() -> Unit) -> Unit
    ) {
        when (event) {
            // currentState() is called twice here, and each call reads the state separately.
            HelloShareCard.OnClickTrack -> commands {
                +HelloFriendsCommand.Analytics.HelloShare.CardClicked(
                    currentState().entryPointSource,
                    currentState().components.helloShareCard.challenge
                )
            }

            // Sends the card's sharingOptions from the current state together with the entry
            // point, without changing state.
            HelloShareCard.OnClickAction -> {
                commands {
                    +HelloFriendsCommand.HelloFriendsCardAction.HelloShareClick(
                        currentState().components.helloShareCard.sharingOptions,
                        currentState().entryPointSource
                    )
                }
            }
        }
    }
}
