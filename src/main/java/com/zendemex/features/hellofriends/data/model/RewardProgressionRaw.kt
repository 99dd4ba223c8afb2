/*
 * Serializable snapshot of reward progress toward the next level, in credit and box counts, plus a
 * max-credit flag and a variation string.
 */
package com.zendemex.features.hellofriends.data.model

import kotlinx.serialization.Serializable

@Serializable
data class RewardProgressionRaw(
    val currentLevelCredit: Int,
    val nextLevelCredit: Int,
    val boxesReceived: Int,
    val nextLevelBoxCount: Int,
    val isMaxCreditReached: Boolean,
    val variation: String,
)
