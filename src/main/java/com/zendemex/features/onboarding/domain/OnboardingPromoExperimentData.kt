/*
 * Holds the experiment's dialog components by key; values may be null.
 */
package com.zendemex.features.onboarding.domain

data class OnboardingPromoExperimentData(
    val dialogComponents: Map<String, Any?>
)
