/*
 * Converts one touchpoint between its raw form, whose flags may be null, and the domain form,
 * whose flags are not. It also builds a raw touchpoint that carries one flag for a single
 * property.
 */
package com.zendemex.androidapp.data.customeronboarding.mapper

import com.zendemex.androidapp.data.customeronboarding.model.CustomerOnboardingProfileTouchpointRaw
import com.zendemex.domain.onboarding.repository.model.OnboardingDeliveryProfile
import com.zendemex.domain.onboarding.repository.model.ProfileProperty

class OnboardingDeliveryProfileMapper {
    /**
     * A null flag becomes false, so a missing flag and a stored false look the same in the domain
     * model.
     */
    fun toDomain(
        deliveryId: String,
        touchpoint: CustomerOnboardingProfileTouchpointRaw,
    ) = OnboardingDeliveryProfile(
        deliveryId = deliveryId,
        mealChoiceDone = touchpoint.mealChoiceDone ?: false,
        rescheduleDone = touchpoint.rescheduleDone ?: false,
        slideInShown = touchpoint.slideInShown ?: false,
        tooltipClosed = touchpoint.tooltipClosed ?: false,
    )

    /**
     * Only the field that matches the property is set to true; the rest stay null. For example,
     * RESCHEDULE_DONE gives (null, true, null, null). A property matching none of the four gives
     * all nulls.
     */
    fun toData(property: ProfileProperty) =
        CustomerOnboardingProfileTouchpointRaw(
            mealChoiceDone = if (property == ProfileProperty.MEAL_CHOICE_DONE) true else null,
            rescheduleDone = if (property == ProfileProperty.RESCHEDULE_DONE) true else null,
            slideInShown = if (property == ProfileProperty.SLIDE_IN_SHOWN) true else null,
            tooltipClosed = if (property == ProfileProperty.TOOLTIP_CLOSED) true else null,
        )
}
