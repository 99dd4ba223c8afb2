/*
 * Maps one delivery's onboarding flags between the raw touchpoint, whose fields are nullable, and
 * the domain delivery profile, whose fields are all set. Both the memory data source and the
 * profile mapper use toData to build a touchpoint for a single property.
 */
package com.zendemex.data.customeronboarding.mapper

import com.zendemex.data.customeronboarding.model.CustomerOnboardingProfileTouchpointRaw
import com.zendemex.domain.customeronboarding.model.OnboardingDeliveryProfile
import com.zendemex.domain.customeronboarding.model.ProfileProperty
import com.zendemex.domain.customeronboarding.model.ProfileProperty.MEAL_CHOICE_DONE
import com.zendemex.domain.customeronboarding.model.ProfileProperty.RESCHEDULE_DONE
import com.zendemex.domain.customeronboarding.model.ProfileProperty.SLIDE_IN_SHOWN
import com.zendemex.domain.customeronboarding.model.ProfileProperty.TOOLTIP_CLOSED

class OnboardingDeliveryProfileMapper {

    /**
     * A null or missing flag reads as false, so an unset flag and a false flag look the same in
     * the domain model.
     */
    fun toDomain(
        deliveryId: String,
        touchpoint: CustomerOnboardingProfileTouchpointRaw,
    ): OnboardingDeliveryProfile = OnboardingDeliveryProfile(
        deliveryId = deliveryId,
        mealChoiceDone = touchpoint.mealChoiceDone ?: false,
        rescheduleDone = touchpoint.rescheduleDone ?: false,
        slideInShown = touchpoint.slideInShown ?: false,
        tooltipClosed = touchpoint.tooltipClosed ?: false,
    )

    /**
     * Sets at most the one flag that matches the property to true and leaves the rest null instead
     * of false. That lets callers merge the result with `?:` without overwriting flags that are
     * already stored.
     */
    fun toData(property: ProfileProperty) = CustomerOnboardingProfileTouchpointRaw(
        mealChoiceDone = if (property == MEAL_CHOICE_DONE) true else null,
        rescheduleDone = if (property == RESCHEDULE_DONE) true else null,
        slideInShown = if (property == SLIDE_IN_SHOWN) true else null,
        tooltipClosed = if (property == TOOLTIP_CLOSED) true else null,
    )
}
