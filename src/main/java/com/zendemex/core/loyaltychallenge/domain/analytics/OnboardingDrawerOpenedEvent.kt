/*
 * Records the onboarding drawer being shown, using the same element value as the click event but
 * its own event name and user action.
 */
package com.zendemex.core.loyaltychallenge.domain.analytics

import com.zendemex.core.loyaltychallenge.domain.model.EnrollmentTrackingInfo

data class OnboardingDrawerOpenedEvent(
    override val screenName: String,
    override val trackingInfo: EnrollmentTrackingInfo,
) : LoyaltyChallengeEvent(
    screenName = screenName,
    eventName = "Achievements_ChallengeDrawerDisplay",
    element = "achievementsDrawerOnboarding",
    userAction = "display",
    trackingInfo = trackingInfo,
)
