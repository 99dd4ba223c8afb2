/*
 * Holds a customer's onboarding state as one entry per delivery.
 */
package com.zendemex.domain.customeronboarding.model

data class CustomerOnboardingProfile(
    val deliveryProfiles: List<OnboardingDeliveryProfile>
)
