/*
 * Fixes the onboarding event to a close click on the first page; as a data class, instances
 * compare equal when their info is equal.
 */
package com.zendemex.features.loyaltyprogram.onboarding.analytics

import com.zendemex.features.loyaltyprogram.journey.domain.model.EnrollmentOnboardingTrackingInfo

internal data class JourneyOnboardingFirstPageClickCloseEvent(
    val info: EnrollmentOnboardingTrackingInfo,
) : JourneyOnboardingEvent(
    info = info,
    type = JourneyOnboardingEvent.Type.CLICK,
    page = JourneyOnboardingEvent.Page.FIRST,
    action = JourneyOnboardingEvent.Action.CLOSE,
)
