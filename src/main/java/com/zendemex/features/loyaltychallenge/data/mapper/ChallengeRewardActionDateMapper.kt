/*
 * Turns a raw reward action and its deadline into a RewardActionDate. Only "activate" and "redeem"
 * carry the deadline forward; any other action drops it.
 */
package com.zendemex.features.loyaltychallenge.data.mapper

import com.zendemex.core.loyaltychallenge.domain.model.RewardActionDate

class ChallengeRewardActionDateMapper {

    data class Params(
        val action: String,
        val actionDeadline: String,
    )

    /**
     * Matching is exact and case-sensitive, so "Activate" maps to NonActionable.
     */
    fun apply(item: Params): RewardActionDate = when (item.action) {
        "activate" -> RewardActionDate.Actionable.ActivateBy(item.actionDeadline)
        "redeem" -> RewardActionDate.Actionable.ExpiresBy(item.actionDeadline)
        else -> RewardActionDate.NonActionable
    }
}
