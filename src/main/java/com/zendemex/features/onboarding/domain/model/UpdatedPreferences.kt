/*
 * Pairs a plan configuration with a set of selected strings.
 */
package com.zendemex.features.onboarding.domain.model

/**
 * Because selections is a Set, repeated strings collapse to one entry.
 */
data class UpdatedPreferences(
    val planConfig: PlanConfig,
    val selections: Set<String>
)
