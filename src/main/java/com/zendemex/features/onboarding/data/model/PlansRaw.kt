/*
 * Serializable model pairing a handle with its list of child plan entries.
 */
package com.zendemex.features.onboarding.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PlansRaw(
    val handle: String,
    val children: List<PreferencePlansChildrenRaw>
)
