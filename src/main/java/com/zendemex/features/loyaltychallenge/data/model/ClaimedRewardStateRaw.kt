/*
 * Holds a claimed reward's state decoded from JSON; state, action and deadline are left as
 * unparsed strings.
 */
package com.zendemex.features.loyaltychallenge.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every key is required, since no property has a default.
 */
@Serializable
data class ClaimedRewardStateRaw(
    @SerialName("reward_id")
    val rewardId: Int,
    @SerialName("milestone_id")
    val milestoneId: Int,
    @SerialName("enrollment_id")
    val enrollmentId: Int,
    val state: String,
    val action: String,
    @SerialName("action_deadline")
    val actionDeadline: String,
)
