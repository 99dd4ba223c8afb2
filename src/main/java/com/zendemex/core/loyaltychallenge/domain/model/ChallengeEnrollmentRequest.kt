/*
 * Groups the challenge, subscription and customer plan ids needed for enrollment.
 */
package com.zendemex.core.loyaltychallenge.domain.model

data class ChallengeEnrollmentRequest(
    val challengeId: Int,
    val subscriptionId: String,
    val customerPlanId: String
)
