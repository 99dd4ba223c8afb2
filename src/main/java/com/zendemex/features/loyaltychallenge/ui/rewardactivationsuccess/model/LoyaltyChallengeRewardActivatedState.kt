/*
 * Immutable screen state holding the reward id, its UI model and a pending market navigation.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess.model

import com.zendemex.features.loyaltyprogram.journey.ui.model.MarketNavigation

data class LoyaltyChallengeRewardActivatedState(
    val id: Long,
    val uiModel: LoyaltyChallengeRewardActivatedUiModel,
    val marketNavigation: MarketNavigation
) {
    companion object {
        /**
         * Starting state before any data loads, with id 0, an empty UI model and DoNothing
         * navigation.
         */
        val EMPTY = LoyaltyChallengeRewardActivatedState(
            id = 0,
            uiModel = LoyaltyChallengeRewardActivatedUiModel.EMPTY,
            marketNavigation = MarketNavigation.DoNothing
        )
    }
}
