/*
 * Holds a challenge decoded from JSON, mapping snake_case keys to properties; challenge_steps is
 * decoded as an object keyed by string.
 */
package com.zendemex.features.loyaltychallenge.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any key is absent.
 */
@Serializable
data class ChallengeRaw(
    @SerialName("challenge_id")
    val challengeId: Int,
    @SerialName("challenge_name")
    val challengeName: String,
    @SerialName("feature_flags")
    val featureFlags: FeatureFlagsRaw,
    @SerialName("total_steps")
    val totalSteps: Int,
    @SerialName("milestone_steps")
    val milestones: List<Int>,
    @SerialName("challenge_steps")
    val challengeSteps: Map<String, StepRaw>,
)
