/*
 * Decodes one criteria entry into the challenge's target count and the user's progress toward it.
 */
package com.zendemex.core.challenge.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HelloFriendsChallengeStepRaw(
    @SerialName("challenge_value")
    val totalActions: Int,
    @SerialName("user_value")
    val completedActions: Int,
)
