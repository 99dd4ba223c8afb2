/*
 * Converts the onboarding profile between its raw form, a map from delivery id to touchpoint
 * flags, and the domain form, a list of per-delivery profiles. The work for each delivery is left
 * to OnboardingDeliveryProfileMapper, and this class handles the map and the merge into it.
 */
package com.zendemex.data.customeronboarding.mapper

import com.zendemex.data.customeronboarding.model.CustomerOnboardingProfileRaw
import com.zendemex.data.customeronboarding.model.CustomerOnboardingProfileTouchpointRaw
import com.zendemex.domain.customeronboarding.model.CustomerOnboardingProfile
import com.zendemex.domain.customeronboarding.model.ProfileProperty

class CustomerOnboardingProfileMapper(
    private val onboardingDeliveryProfileMapper: OnboardingDeliveryProfileMapper,
) {

    fun toDomain(model: CustomerOnboardingProfileRaw): CustomerOnboardingProfile {
        // Each map entry becomes one domain delivery profile, in the map's iteration order, and an
        // empty map gives an empty list.
        return model.touchpoints.map { (deliveryId, touchpointRaw) ->
            onboardingDeliveryProfileMapper.toDomain(deliveryId, touchpointRaw)
        }
            .let(::CustomerOnboardingProfile)
    }

    /**
     * Sets the flag of one delivery in the given profile and keeps its other deliveries and flags,
     * since the profile is sent whole and replaces the stored one.
     */
    fun toData(
        profileRaw: CustomerOnboardingProfileRaw,
        deliveryId: String,
        property: ProfileProperty,
    ): CustomerOnboardingProfileRaw {
        // The chosen property is true in this touchpoint and every other flag is null.
        val flag = onboardingDeliveryProfileMapper.toData(property)
        // The elvis fallbacks keep the stored value wherever flag is null. Example: stored
        // (tooltipClosed=true) and MEAL_CHOICE_DONE give mealChoiceDone=true and
        // tooltipClosed=true, with the rest left null. With no stored touchpoint, flag is used as
        // is.
        val touchpoint = profileRaw.touchpoints[deliveryId]?.let { stored ->
            CustomerOnboardingProfileTouchpointRaw(
                mealChoiceDone = flag.mealChoiceDone ?: stored.mealChoiceDone,
                rescheduleDone = flag.rescheduleDone ?: stored.rescheduleDone,
                slideInShown = flag.slideInShown ?: stored.slideInShown,
                tooltipClosed = flag.tooltipClosed ?: stored.tooltipClosed,
            )
        } ?: flag
        // Map plus replaces only this delivery's entry and returns a new profile; the input is not
        // changed.
        return profileRaw.copy(touchpoints = profileRaw.touchpoints + (deliveryId to touchpoint))
    }
}
