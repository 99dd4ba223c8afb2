/*
 * Converts the raw onboarding profile, a map from delivery id to a touchpoint with nullable flags,
 * into the domain profile's list of delivery profiles. It also merges one property into a raw
 * profile before that profile is sent. Both directions hand each touchpoint to
 * OnboardingDeliveryProfileMapper. Merging relies on that mapper leaving unset flags null, so
 * stored values survive.
 */
package com.zendemex.androidapp.data.customeronboarding.mapper

import com.zendemex.androidapp.data.customeronboarding.model.CustomerOnboardingProfileRaw
import com.zendemex.androidapp.data.customeronboarding.model.CustomerOnboardingProfileTouchpointRaw
import com.zendemex.domain.onboarding.repository.model.CustomerOnboardingProfile
import com.zendemex.domain.onboarding.repository.model.ProfileProperty

class CustomerOnboardingProfileMapper(
    val onboardingDeliveryProfileMapper: OnboardingDeliveryProfileMapper,
) {
    /**
     * Produces one domain delivery profile per map entry, in the map's iteration order. An empty
     * map gives an empty list.
     */
    fun toDomain(model: CustomerOnboardingProfileRaw): CustomerOnboardingProfile = CustomerOnboardingProfile(
        deliveryProfiles = model.touchpoints.map { (deliveryId, touchpoint) ->
            onboardingDeliveryProfileMapper.toDomain(deliveryId, touchpoint)
        },
    )

    /**
     * Sets the flag of one delivery in the given profile and keeps its other deliveries and flags,
     * since the profile is sent whole and replaces the stored one.
     */
    fun toData(
        profileRaw: CustomerOnboardingProfileRaw,
        deliveryId: String,
        property: ProfileProperty,
    ): CustomerOnboardingProfileRaw =
        onboardingDeliveryProfileMapper.toData(property).let { flag ->
            val touchpoint = profileRaw.touchpoints[deliveryId]?.let { stored ->
                CustomerOnboardingProfileTouchpointRaw(
                    mealChoiceDone = flag.mealChoiceDone ?: stored.mealChoiceDone,
                    rescheduleDone = flag.rescheduleDone ?: stored.rescheduleDone,
                    slideInShown = flag.slideInShown ?: stored.slideInShown,
                    tooltipClosed = flag.tooltipClosed ?: stored.tooltipClosed,
                )
            } ?: flag
            // Example: stored d1 {rescheduleDone=true} with SLIDE_IN_SHOWN becomes d1
            // {rescheduleDone=true, slideInShown=true}, and the other deliveries are unchanged.
            profileRaw.copy(touchpoints = profileRaw.touchpoints + (deliveryId to touchpoint))
        }
}
