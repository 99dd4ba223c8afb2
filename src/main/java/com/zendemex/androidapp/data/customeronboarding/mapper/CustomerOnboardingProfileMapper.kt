package com.zendemex.androidapp.data.customeronboarding.mapper

import com.zendemex.androidapp.data.customeronboarding.model.CustomerOnboardingProfileRaw
import com.zendemex.domain.onboarding.repository.model.CustomerOnboardingProfile
import com.zendemex.domain.onboarding.repository.model.ProfileProperty

class CustomerOnboardingProfileMapper(
    val onboardingDeliveryProfileMapper: OnboardingDeliveryProfileMapper,
) {
    /**
     * Profiles follow the map's iteration order of touchpoints; an empty map yields an empty
     * profile list.
     */
    fun toDomain(model: CustomerOnboardingProfileRaw): CustomerOnboardingProfile = CustomerOnboardingProfile(
        deliveryProfiles = model.touchpoints.map { (deliveryId, touchpoint) ->
            onboardingDeliveryProfileMapper.toDomain(deliveryId, touchpoint)
        },
    )

    /**
     * Builds a profile with only this delivery and one flag, so sending it alone does not carry
     * other deliveries' state.
     */
    fun toData(deliveryId: String, property: ProfileProperty): CustomerOnboardingProfileRaw =
        onboardingDeliveryProfileMapper.toData(property).let {
            CustomerOnboardingProfileRaw(touchpoints = mapOf(deliveryId to it))
        }
}
