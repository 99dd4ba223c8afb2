/*
 * One milestone, keyed by a Long id, with its reached flag, criteria and rewards.
 */
package com.zendemex.features.loyaltychallenge.data.model

data class MilestoneRaw(
    val id: Long,
    val reached: Boolean,
    val criteria: List<MilestoneCriteriaRaw>,
    val rewards: List<RewardRaw>
)
