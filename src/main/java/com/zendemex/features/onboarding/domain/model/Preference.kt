/*
 * Holds the name, title, description and optional icon of one preference.
 */
package com.zendemex.features.onboarding.domain.model

data class Preference(
    val preferenceName: String,
    val preferenceTitle: String,
    val description: String,
    val preferenceIcon: String?
)
