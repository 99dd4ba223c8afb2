/*
 * Fixes the onboarding event to a close click on the second page; as a data class, instances
 * compare equal when their info is equal.
 */
package com.zendemex.features.loyaltyprogram.onboarding.analytics

import com.zendemex.features.loyaltyprogram.journey.domain.model.EnrollmentOnboardingTrackingInfo

internal data class JourneyOnboardingSecondPageClickCloseEvent(
    val info: EnrollmentOnboardingTrackingInfo,
) : JourneyOnboardingEvent(
    info = info,
    type = JourneyOnboardingEvent.Type.CLICK,
    page = JourneyOnboardingEvent.Page.SECOND,
    action = JourneyOnboardingEvent.Action.CLOSE,
)
