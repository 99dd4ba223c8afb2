/*
 * Holds the dialog component map loaded for the onboarding promo experiment.
 */
package com.zendemex.domain.onboarding.experimentation

data class OnboardingPromoExperimentData(
    val dialogComponents: Map<String, Any>
)
