/*
 * Holds a reward's id, type and status as plain tracking values.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.model

data class HubRewardTrackingInfo(
    val rewardId: Long,
    val rewardType: String,
    val rewardStatus: String,
)
