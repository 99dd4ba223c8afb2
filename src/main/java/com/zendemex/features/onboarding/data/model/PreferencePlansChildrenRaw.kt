/*
 * Serializable entry for a single child plan, carrying a Double price.
 */
package com.zendemex.features.onboarding.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PreferencePlansChildrenRaw(
    val name: String,
    val price: Double,
    val handle: String,
)
