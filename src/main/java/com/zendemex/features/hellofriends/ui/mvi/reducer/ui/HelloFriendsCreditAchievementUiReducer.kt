/*
 * Handles credit achievement UI events. The expand click and tooltip events change state, while
 * the remind and send-more clicks only emit analytics commands. State changes are passed to the
 * state callback as copy functions, and commands are added with unary plus inside the commands
 * builder.
 */
package com.zendemex.features.hellofriends.ui.mvi.reducer.ui

import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsCommand
import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsState
import com.zendemex.features.hellofriends.ui.mvi.model.event.ui.CreditAchievement
import com.zendemex.features.hellofriends.ui.mvi.reducer.HelloFriendsReducerStrategy
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder

internal class HelloFriendsCreditAchievementUiReducer : HelloFriendsReducerStrategy<CreditAchievement, HelloFriendsState, HelloFriendsCommand> {

    /**
     * currentState is a function, so each call inside a command block reads the state at that
     * moment, including its entryPointSource.
     */
    override fun reduce(
        event: CreditAchievement,
        currentState: () -> HelloFriendsState,
        state: ((HelloFriendsState) -> HelloFriendsState) -> Unit,
        commands: (OperationsBuilder<HelloFriendsCommand>.() -> Unit) -> Unit
    ) {
        when (event) {
            is CreditAchievement.OnActionClicked ->
                state {
                    // Flips isExpanded on each click: false becomes true, and a second click sets
                    // it back to false. The nested copies leave every other component field
                    // unchanged.
                    it.copy(
                        components = it.components.copy(
                            creditAchievement = it.components.creditAchievement.copy(
                                isExpanded = !it.components.creditAchievement.isExpanded
                            )
                        )
                    )
                }
            is CreditAchievement.OnRemindFriends ->
                commands {
                    +HelloFriendsCommand.Analytics.CreditAchievement.RemindFriendsClicked(currentState().entryPointSource)
                }
            is CreditAchievement.OnSendMoreInvites -> {
                // Only an analytics command is emitted here; the state is not changed.
                commands {
                    +HelloFriendsCommand.Analytics.CreditAchievement.SendMoreInvitesClicked(currentState().entryPointSource)
                }
            }
            is CreditAchievement.Tooltip -> {
                // Sets showTooltip directly from the event instead of toggling it, so repeated
                // events with the same isVisible leave it unchanged.
                state {
                    it.copy(
                        components = it.components.copy(
                            creditAchievement = it.components.creditAchievement.copy(
                                expandedContentUiModel = it.components.creditAchievement.expandedContentUiModel.copy(
                                    showTooltip = event.isVisible
                                )
                            )
                        )
                    )
                }
            }
        }
    }
}
