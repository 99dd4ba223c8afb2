/*
 * Serializable response body that holds the challenge list under the "challenges" key.
 */
package com.zendemex.core.challenge.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChallengeDetailsRaw(
    @SerialName("challenges") val challenges: List<HelloFriendsChallengeDetailsContentRaw>
)
