/*
 * Enumerates two onboarding tracking sources: the onboarding flow and its initial page.
 */
package com.zendemex.features.onboarding.domain.model

enum class OnboardingTrackingSource {
    ONBOARDING,
    ONBOARDING_INITIAL_PAGE
}
