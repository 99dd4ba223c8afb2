/*
 * Handles reward-progression events for the hello-friends screen by emitting analytics commands,
 * without changing state. Its one event, an unlock-reward click, is reported with the current and
 * next level credit amounts and the entry point, all read through currentState.
 */
package com.zendemex.features.hellofriends.ui.mvi.reducer.ui

import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsCommand
import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsState
import com.zendemex.features.hellofriends.ui.mvi.model.event.ui.RewardProgression
import com.zendemex.features.hellofriends.ui.mvi.reducer.HelloFriendsReducerStrategy
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder

class HelloFriendsRewardProgressionUiReducer : HelloFriendsReducerStrategy<RewardProgression, HelloFriendsState, HelloFriendsCommand> {
    override fun reduce(
        event: RewardProgression,
        currentState: () -> HelloFriendsState,
        state: ((HelloFriendsState) -> HelloFriendsState) -> Unit,
        commands: (OperationsBuilder<HelloFriendsCommand>.() -> Unit) -> Unit
    ) {
        when (event) {
            RewardProgression.UnlockRewardClicked -> {
                // Only the amount field of each credit is passed, so the analytics command gets
                // raw amounts rather than the credit objects.
                commands {
                    +HelloFriendsCommand.Analytics.RewardProgression.UnlockRewardClicked(
                        currentLevelCredit = currentState().components.rewardProgression.details.currentLevelCredit.amount,
                        nextLevelCredit = currentState().components.rewardProgression.details.nextLevelCredit.amount,
                        entryPointSource = currentState().entryPointSource
                    )
                }
            }
        }
    }
}
