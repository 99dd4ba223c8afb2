package com.zendemex.data.customeronboarding.mapper

import com.zendemex.data.customeronboarding.model.CustomerOnboardingProfileRaw
import com.zendemex.domain.customeronboarding.model.CustomerOnboardingProfile
import com.zendemex.domain.customeronboarding.model.ProfileProperty

class CustomerOnboardingProfileMapper(
    private val onboardingDeliveryProfileMapper: OnboardingDeliveryProfileMapper,
) {

    fun toDomain(model: CustomerOnboardingProfileRaw): CustomerOnboardingProfile {
        // Each touchpoint entry becomes one domain profile, with its map key used as the delivery
        // id. An empty map gives an empty profile.
        return model.touchpoints.map { (deliveryId, touchpointRaw) ->
            onboardingDeliveryProfileMapper.toDomain(deliveryId, touchpointRaw)
        }
            .let(::CustomerOnboardingProfile)
    }

    /**
     * Builds a profile with a single delivery, so sending it as is replaces the other deliveries
     * rather than merging with them.
     */
    fun toData(deliveryId: String, property: ProfileProperty) = CustomerOnboardingProfileRaw(
        touchpoints = mapOf(deliveryId to onboardingDeliveryProfileMapper.toData(property))
    )
}
