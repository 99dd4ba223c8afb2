/*
 * Turns the reward-activated screen's events into state updates and outgoing commands. The Init
 * event stores the reward id and asks for the initial data. A confirm click emits a CTA-handling
 * command and an analytics command. Internal events bring back results: the loaded UI model or a
 * market navigation value is written into state. The confirm click reads the id that Init saved,
 * so Init has to be handled first for those commands to carry the right reward.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess

import com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess.model.LoyaltyChallengeRewardActivatedCommand
import com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess.model.LoyaltyChallengeRewardActivatedEvent
import com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess.model.LoyaltyChallengeRewardActivatedState
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

class LoyaltyChallengeRewardActivatedReducer :
    ScreenDslReducer<
        LoyaltyChallengeRewardActivatedEvent,
        LoyaltyChallengeRewardActivatedEvent.Ui,
        LoyaltyChallengeRewardActivatedEvent.Internal,
        LoyaltyChallengeRewardActivatedState,
        Unit,
        LoyaltyChallengeRewardActivatedCommand
        >(
        LoyaltyChallengeRewardActivatedEvent.Ui::class,
        LoyaltyChallengeRewardActivatedEvent.Internal::class
    ) {
    override fun Result.ui(event: LoyaltyChallengeRewardActivatedEvent.Ui) {
        when (event) {
            is LoyaltyChallengeRewardActivatedEvent.Ui.Init -> {
                // The id is kept in state so that later clicks can use it, since only Init
                // supplies it.
                state { copy(id = event.rewardId) }
                commands {
                    +LoyaltyChallengeRewardActivatedCommand.LoadInitialData(event.rewardId)
                }
            }

            LoyaltyChallengeRewardActivatedEvent.Ui.ConfirmButtonClick -> {
                commands {
                    +LoyaltyChallengeRewardActivatedCommand.HandleCtaClick(state.id)
                    +LoyaltyChallengeRewardActivatedCommand.Analytics.LogRewardCardCtaClick(state.id)
                }
            }
        }
    }
    override fun Result.internal(event: LoyaltyChallengeRewardActivatedEvent.Internal) {
        when (event) {
            is LoyaltyChallengeRewardActivatedEvent.Internal.InitialDataLoaded -> state {
                copy(
                    uiModel = event.uiModel
                )
            }

            is LoyaltyChallengeRewardActivatedEvent.Internal.NavigateToMarket -> state {
                // This replaces only marketNavigation; copy keeps the rest of the state, including
                // the loaded UI model.
                copy(
                    marketNavigation = event.marketNavigation
                )
            }
        }
    }
}
