/*
 * Serializable request body whose enrollmentId is written under the key enrollment_id, together
 * with a list of milestone requests.
 */
package com.zendemex.features.loyaltychallenge.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ActivateRewardRequestRaw(
    @SerialName("enrollment_id") val enrollmentId: Long,
    val milestones: List<MilestoneRequestsRaw>
)
