/*
 * Serializable preference record with name, title and description; only the icon field is
 * nullable.
 */
package com.zendemex.features.onboarding.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PreferenceRaw(
    val preferenceName: String,
    val preferenceTitle: String,
    val description: String,
    val preferenceIcon: String?,
)
