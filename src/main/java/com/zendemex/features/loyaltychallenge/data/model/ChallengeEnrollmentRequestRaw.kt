/*
 * Serializable request holding a challenge id and a customer plan id, written under the snake_case
 * keys challenge_id and customer_plan_id.
 */
package com.zendemex.features.loyaltychallenge.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChallengeEnrollmentRequestRaw(
    @SerialName("challenge_id") val challengeId: Int,
    @SerialName("customer_plan_id") val customerPlanId: String
)
