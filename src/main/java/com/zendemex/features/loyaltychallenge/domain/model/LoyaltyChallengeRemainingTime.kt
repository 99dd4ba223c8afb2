/*
 * Holds remaining time as separate day and week counts, set independently.
 */
package com.zendemex.features.loyaltychallenge.domain.model

data class LoyaltyChallengeRemainingTime(
    val daysLeft: Int,
    val weeksLeft: Int
)
