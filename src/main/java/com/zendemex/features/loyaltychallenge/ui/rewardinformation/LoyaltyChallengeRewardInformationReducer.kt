/*
 * Maps the reward information dialog's events to state changes and commands. UI events go through
 * ui and load results go through internal, and every branch except Ignore emits an analytics
 * command. Init requests the initial data, and the later InitialDataLoaded event stores the screen
 * model in state.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardinformation

import com.zendemex.features.loyaltychallenge.ui.rewardinformation.model.LoyaltyChallengeRewardInformationCommand
import com.zendemex.features.loyaltychallenge.ui.rewardinformation.model.LoyaltyChallengeRewardInformationCommand.Analytics
import com.zendemex.features.loyaltychallenge.ui.rewardinformation.model.LoyaltyChallengeRewardInformationCommand.LoadInitialData
import com.zendemex.features.loyaltychallenge.ui.rewardinformation.model.LoyaltyChallengeRewardInformationEvent
import com.zendemex.features.loyaltychallenge.ui.rewardinformation.model.LoyaltyChallengeRewardInformationState
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

class LoyaltyChallengeRewardInformationReducer :
    ScreenDslReducer<
            LoyaltyChallengeRewardInformationEvent,
            LoyaltyChallengeRewardInformationEvent.Ui,
            LoyaltyChallengeRewardInformationEvent.Internal,
            LoyaltyChallengeRewardInformationState,
            Unit,
            LoyaltyChallengeRewardInformationCommand>(
            LoyaltyChallengeRewardInformationEvent.Ui::class,
            LoyaltyChallengeRewardInformationEvent.Internal::class,
        ) {

    override fun Result.ui(event: LoyaltyChallengeRewardInformationEvent.Ui) = when (event) {
        // Loading and the load-start log are issued together, and the matching LogLoadEnd is
        // emitted only when InitialDataLoaded arrives.
        LoyaltyChallengeRewardInformationEvent.Ui.Init -> {
            commands {
                +LoadInitialData
                +Analytics.LogLoadStart
            }
        }

        // Dismissal only logs the close and leaves state unchanged.
        LoyaltyChallengeRewardInformationEvent.Ui.DialogDismissed -> commands {
            +Analytics.LogCloseScreen
        }

        LoyaltyChallengeRewardInformationEvent.Ui.OnConfirmClick -> {
            commands {
                +Analytics.LogConfirmButtonClick
            }
            // Confirm sets closeDialog to true instead of emitting a close command.
            state { copy(closeDialog = true) }
        }
    }

    override fun Result.internal(event: LoyaltyChallengeRewardInformationEvent.Internal) = when (event) {
        is LoyaltyChallengeRewardInformationEvent.Internal.InitialDataLoaded -> {
            commands {
                +Analytics.LogLoadEnd
            }
            // The loaded model replaces screenModel wholesale.
            state { copy(screenModel = event.screenModel) }
        }

        // Ignore yields neither commands nor a state change.
        LoyaltyChallengeRewardInformationEvent.Internal.Ignore -> Unit
    }
}
