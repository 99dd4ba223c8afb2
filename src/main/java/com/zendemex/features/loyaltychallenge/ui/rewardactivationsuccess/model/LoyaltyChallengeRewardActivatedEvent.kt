/*
 * Events for the reward-activated screen. Ui events come from the view, and Internal events are
 * the ones middlewares emit back. InitialDataLoaded carries the mapped UI model, and
 * NavigateToMarket carries the navigation target.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess.model

import com.zendemex.features.loyaltyprogram.journey.ui.model.MarketNavigation

sealed interface LoyaltyChallengeRewardActivatedEvent {
    sealed class Ui : LoyaltyChallengeRewardActivatedEvent {
        data class Init(val rewardId: Long) : Ui()
        data object ConfirmButtonClick : Ui()
    }

    sealed class Internal : LoyaltyChallengeRewardActivatedEvent {
        data class InitialDataLoaded(
            val uiModel: LoyaltyChallengeRewardActivatedUiModel
        ) : Internal()

        data class NavigateToMarket(
            val marketNavigation: MarketNavigation,
        ) : Internal()
    }
}
