/*
 * Holds a customer's onboarding state as one profile per delivery.
 */
package com.zendemex.domain.onboarding.repository.model

data class CustomerOnboardingProfile(
    val deliveryProfiles: List<OnboardingDeliveryProfile>
)
