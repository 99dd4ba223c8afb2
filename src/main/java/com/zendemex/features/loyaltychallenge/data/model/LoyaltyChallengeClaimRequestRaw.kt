/*
 * Carries the challenge, enrollment, milestone and subscription ids, plus a list of chosen ids,
 * for a claim request.
 */
package com.zendemex.features.loyaltychallenge.data.model

data class LoyaltyChallengeClaimRequestRaw(
    val challengeId: Long,
    val enrollmentId: Long,
    val milestoneId: Long,
    val subscriptionId: Int,
    val choices: List<Long>
)
