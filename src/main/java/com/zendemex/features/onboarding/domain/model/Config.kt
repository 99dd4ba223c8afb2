/*
 * Wraps the list of preferences as a value-compared data class.
 */
package com.zendemex.features.onboarding.domain.model

/**
 * List order is kept as given; it may be empty.
 */
data class Config(
    val preferences: List<Preference>
)
