/*
 * Records a click on the onboarding drawer's check-my-status action as a loyalty challenge event,
 * where only screen name and tracking info vary per instance.
 */
package com.zendemex.core.loyaltychallenge.domain.analytics

import com.zendemex.core.loyaltychallenge.domain.model.EnrollmentTrackingInfo

data class OnboardingCTAClickEvent(
    override val screenName: String,
    override val trackingInfo: EnrollmentTrackingInfo,
) : LoyaltyChallengeEvent(
    screenName = screenName,
    eventName = "Achievements_ChallengeAchievementClick",
    element = "achievementsDrawerOnboarding",
    userAction = "clickCheckMyStatus",
    trackingInfo = trackingInfo,
)
