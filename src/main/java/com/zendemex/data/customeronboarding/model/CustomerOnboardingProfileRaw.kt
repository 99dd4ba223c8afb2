/*
 * Serializable profile that maps each touchpoint key string to that touchpoint's onboarding flags.
 */
package com.zendemex.data.customeronboarding.model

import kotlinx.serialization.Serializable

@Serializable
data class CustomerOnboardingProfileRaw(
    val touchpoints: Map<String, CustomerOnboardingProfileTouchpointRaw>
)
