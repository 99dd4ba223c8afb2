/*
 * Fixes the onboarding event to the second page being displayed; as a data class, instances
 * compare equal when their info is equal.
 */
package com.zendemex.features.loyaltyprogram.onboarding.analytics

import com.zendemex.features.loyaltyprogram.journey.domain.model.EnrollmentOnboardingTrackingInfo

internal data class JourneyOnboardingSecondPageDisplayEvent(
    val info: EnrollmentOnboardingTrackingInfo,
) : JourneyOnboardingEvent(
    info = info,
    type = JourneyOnboardingEvent.Type.DISPLAY,
    page = JourneyOnboardingEvent.Page.SECOND,
    action = JourneyOnboardingEvent.Action.DISPLAY,
)
