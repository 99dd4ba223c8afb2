/*
 * Turns the events of a reward-activated confirmation screen into state changes and commands. UI
 * events start the data load, log analytics and ask for the dialog to close. Internal events store
 * the loaded screen model. Init sends the load-start log and InitialDataLoaded sends the load-end
 * log, so the two logs bracket the load.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardactivated

import com.zendemex.features.loyaltychallenge.ui.rewardactivated.model.LoyaltyChallengeRewardActivatedConfirmationCommand
import com.zendemex.features.loyaltychallenge.ui.rewardactivated.model.LoyaltyChallengeRewardActivatedConfirmationEvent
import com.zendemex.features.loyaltychallenge.ui.rewardactivated.model.LoyaltyChallengeRewardActivatedConfirmationEvent.Internal
import com.zendemex.features.loyaltychallenge.ui.rewardactivated.model.LoyaltyChallengeRewardActivatedConfirmationEvent.Ui
import com.zendemex.features.loyaltychallenge.ui.rewardactivated.model.LoyaltyChallengeRewardActivatedConfirmationState
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

class LoyaltyChallengeRewardActivatedConfirmationReducer : ScreenDslReducer<
    LoyaltyChallengeRewardActivatedConfirmationEvent,
    LoyaltyChallengeRewardActivatedConfirmationEvent.Ui,
    LoyaltyChallengeRewardActivatedConfirmationEvent.Internal,
    LoyaltyChallengeRewardActivatedConfirmationState,
    Unit,
    LoyaltyChallengeRewardActivatedConfirmationCommand,
    >(
    Ui::class,
    Internal::class,
) {

    override fun Result.ui(
        event: LoyaltyChallengeRewardActivatedConfirmationEvent.Ui,
    ) = when (event) {
        is Ui.Init -> {
            // Both commands go out together, and the event's rewardId is the only input this
            // reducer passes to the load.
            commands {
                +LoyaltyChallengeRewardActivatedConfirmationCommand.LoadInitialData(event.rewardId)
                +LoyaltyChallengeRewardActivatedConfirmationCommand.Analytics.LogLoadStart
            }
        }

        Ui.OnConfirmClick -> {
            commands {
                +LoyaltyChallengeRewardActivatedConfirmationCommand.Analytics.LogConfirmButtonClick
            }
            // The closeDialog flag is the only way this reducer closes the screen, and copy leaves
            // other fields such as screenModel unchanged.
            state {
                copy(closeDialog = true)
            }
        }

        // Dismissal changes no state, so closeDialog keeps whatever value it already had.
        Ui.DialogDismissed -> {
            commands {
                +LoyaltyChallengeRewardActivatedConfirmationCommand.Analytics.LogCloseScreen
            }
        }
    }

    override fun Result.internal(
        event: Internal,
    ) = when (event) {
        is Internal.InitialDataLoaded -> {
            commands {
                +LoyaltyChallengeRewardActivatedConfirmationCommand.Analytics.LogLoadEnd
            }
            state {
                // Each load replaces the screen model entirely, so a second InitialDataLoaded
                // overwrites the first.
                copy(screenModel = event.screenModel)
            }
        }

        // Ignore leaves both the state and the commands untouched.
        Internal.Ignore -> Unit
    }
}
