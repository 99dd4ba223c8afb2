/*
 * Reward value, origin and type sent with each reward-progression analytics event.
 */
package com.zendemex.features.rewardprogressiondetails.domain.model

data class RewardProgressionDetailsTrackingInfo(
    val rewardValue: String,
    val origin: String,
    val type: String,
)
