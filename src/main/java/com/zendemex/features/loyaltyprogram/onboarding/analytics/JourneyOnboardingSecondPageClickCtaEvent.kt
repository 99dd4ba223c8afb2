/*
 * Fixes the onboarding event to a confirm click on the second page; as a data class, instances
 * compare equal when their info is equal.
 */
package com.zendemex.features.loyaltyprogram.onboarding.analytics

import com.zendemex.features.loyaltyprogram.journey.domain.model.EnrollmentOnboardingTrackingInfo

internal data class JourneyOnboardingSecondPageClickCtaEvent(
    val info: EnrollmentOnboardingTrackingInfo,
) : JourneyOnboardingEvent(
    info = info,
    type = JourneyOnboardingEvent.Type.CLICK,
    page = JourneyOnboardingEvent.Page.SECOND,
    action = JourneyOnboardingEvent.Action.CLICK_CONFIRM,
)
