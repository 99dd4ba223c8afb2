/*
 * Combines product fields with the chosen preference into one set of tracking values.
 */
package com.zendemex.features.onboarding.domain.model

data class PreferenceTrackingParams(
    val sku: String,
    val price: Double,
    val name: String,
    val productFamily: String,
    val selectedPreference: String
)
