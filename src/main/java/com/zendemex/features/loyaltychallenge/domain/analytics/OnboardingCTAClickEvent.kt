/*
 * Tracks a click on the check-my-status button of the onboarding drawer, sharing its event name
 * with the no-challenges click and distinguished by element and action.
 */
package com.zendemex.features.loyaltychallenge.domain.analytics

import com.zendemex.features.loyaltychallenge.domain.model.LoyaltyChallengeTrackingInfo

data class OnboardingCTAClickEvent(
    override val screenName: String,
    override val trackingInfo: LoyaltyChallengeTrackingInfo
) : LoyaltyChallengeEvent(
    screenName = screenName,
    eventName = "Achievements_ChallengeAchievementClick",
    element = "achievementsDrawerOnboarding",
    userAction = "clickCheckMyStatus",
    trackingInfo = trackingInfo
)
