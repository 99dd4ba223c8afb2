/*
 * Commands the reward-activated screen asks its middlewares to run. Each one carries the rewardId
 * it concerns, and analytics commands are grouped under one sealed subtype.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess.model

sealed interface LoyaltyChallengeRewardActivatedCommand {
    sealed interface Analytics : LoyaltyChallengeRewardActivatedCommand {
        data class LogRewardCardCtaClick(val rewardId: Long) : Analytics
    }

    data class HandleCtaClick(val rewardId: Long) : LoyaltyChallengeRewardActivatedCommand
    data class LoadInitialData(val rewardId: Long) : LoyaltyChallengeRewardActivatedCommand
}
