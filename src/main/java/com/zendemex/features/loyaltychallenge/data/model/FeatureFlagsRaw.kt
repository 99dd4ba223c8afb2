/*
 * Carries three optional feature switches decoded by kotlinx.serialization from snake_case JSON
 * keys; each field is nullable, so callers must handle null for every flag.
 */
package com.zendemex.features.loyaltychallenge.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FeatureFlagsRaw(
    @SerialName("dynamic_translation_enabled") val dynamicTranslationsEnabled: Boolean?,
    @SerialName("automatic_reward_claim") val automaticRewardClaim: Boolean?,
    @SerialName("opt_in") val enrolledThroughOptIn: Boolean?,
)
