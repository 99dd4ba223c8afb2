/*
 * Maps a raw action name to an action date and passes the deadline through unchanged, without
 * reformatting it.
 */
package com.zendemex.features.loyaltychallenge.data.mapper

import com.zendemex.core.loyaltychallenge.domain.model.RewardActionDate

class LoyaltyChallengeRewardActionDateV2Mapper {

    data class Params(
        val action: String,
        val actionDeadline: String
    )

    /**
     * Only "activate" and "redeem" give an actionable date; any other action is non-actionable.
     */
    fun apply(item: Params): RewardActionDate =
        when (item.action) {
            "activate" -> RewardActionDate.Actionable.ActivateBy(date = item.actionDeadline)
            "redeem" -> RewardActionDate.Actionable.ExpiresBy(date = item.actionDeadline)
            else -> RewardActionDate.NonActionable
        }
}
