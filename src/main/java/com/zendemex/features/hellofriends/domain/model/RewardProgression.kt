/*
 * Holds current and next level credit and box counts, a max-credit flag and a variation string.
 */
package com.zendemex.features.hellofriends.domain.model

data class RewardProgression(
    val currentLevelCredit: Int,
    val nextLevelCredit: Int,
    val boxesReceived: Int,
    val nextLevelBoxCount: Int,
    val isMaxCreditReached: Boolean,
    val variation: String
)
