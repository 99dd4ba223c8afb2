package com.zendemex.core.loyaltychallenge.domain.achievements.model

/**
 * Domain holder for challenge and reward claim request.
 */
data class LoyaltyChallengeClaimRequest(
    val challengeId: Long,
    val enrollmentId: Long,
    val milestoneId: Long,
    val subscriptionId: Int,
    val rewardId: Long,
)
