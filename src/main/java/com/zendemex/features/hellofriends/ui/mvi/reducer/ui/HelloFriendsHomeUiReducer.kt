/*
 * Turns Home screen events into state changes and commands for the hello-friends screen. For each
 * event, reduce passes a copy-transform to state and a builder block to commands, where a unary
 * plus adds a command. currentState supplies stored values that the event does not carry.
 */
package com.zendemex.features.hellofriends.ui.mvi.reducer.ui

import com.zendemex.features.hellofriends.ui.model.HelloFriendsFeedBackUiModel
import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsCommand
import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsState
import com.zendemex.features.hellofriends.ui.mvi.model.event.ui.Home
import com.zendemex.features.hellofriends.ui.mvi.reducer.HelloFriendsReducerStrategy
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder

class HelloFriendsHomeUiReducer : HelloFriendsReducerStrategy<Home, HelloFriendsState, HelloFriendsCommand> {
    override fun reduce(
        event: Home,
        currentState: () -> HelloFriendsState,
        state: ((HelloFriendsState) -> HelloFriendsState) -> Unit,
        commands: (OperationsBuilder<HelloFriendsCommand>.() -> Unit) -> Unit
    ) {
        when (event) {
            is Home.Init -> {
                // Init only stores the entry point; the data itself is requested through the
                // LoadInitialData command emitted after it.
                state { old ->
                    old.copy(
                        entryPointSource = event.entryPointSource
                    )
                }
                commands {
                    +HelloFriendsCommand.LoadInitialData
                }
            }

            is Home.ReloadComponents -> {
                // entryPointSource and rewardUUID are taken from the event as given, while
                // hasProgress keeps its stored value when the event's is null, so a null event
                // with a stored true stays true.
                state { old ->
                    old.copy(
                        entryPointSource = event.entryPointSource,
                        rewardUUID = event.rewardUUID,
                        hasProgress = event.hasProgress ?: currentState().hasProgress,
                    )
                }
                // Component loading is emitted before the screen-opened analytics, and isUpdate
                // goes to both; shareDetails comes from current state, not the event.
                commands {
                    +HelloFriendsCommand.LoadComponents(event.isUpdate, currentState().shareDetails)
                }
                commands { +HelloFriendsCommand.Analytics.Home.ScreenOpened(event.entryPointSource, event.isUpdate) }
            }

            is Home.ScrollTo -> {
                state { it.copy(scrollPosition = event.scrollPosition) }
            }

            // Each seen or launched event clears its matching launch data to null, so the state no
            // longer holds it.
            Home.OnRewardPopUpSeen -> {
                state {
                    it.copy(rewardSchemePopupLaunchData = null)
                }
            }

            Home.OnManualCreditPopupSeen -> {
                state {
                    it.copy(manualCreditPopupLaunchData = null)
                }
            }

            Home.OnFeedbackSeen -> {
                // Feedback is reset to the EMPTY model rather than null.
                state { it.copy(feedBackUiModel = HelloFriendsFeedBackUiModel.EMPTY) }
            }

            is Home.UpdateChallengeCompletedActions -> {
                // No state change here; the challenge id and state are read from the stored share
                // card, and only the completed actions come from the event.
                commands {
                    +HelloFriendsCommand.UpdateChallengeCompletedActions(
                        currentState().components.helloShareCard.challenge.challengeId,
                        currentState().components.helloShareCard.challenge.state,
                        event.completedActions
                    )
                }
            }

            Home.OnInviteMethodLaunched -> {
                state {
                    it.copy(inviteMethodLaunchData = null)
                }
            }

            Home.ResetNakedWineLaunchData -> {}
        }
    }
}
