/*
 * Pairs one ConfigRaw with the list of PlansRaw entries found under the control key.
 */
package com.zendemex.features.onboarding.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PlansControlRaw(
    val config: ConfigRaw,
    val plans: List<PlansRaw>
)
