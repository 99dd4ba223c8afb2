/*
 * Tracks the onboarding drawer being displayed, with the long label format and the same event name
 * and action as the no-challenges drawer display.
 */
package com.zendemex.features.loyaltychallenge.domain.analytics

import com.zendemex.features.loyaltychallenge.domain.model.LoyaltyChallengeTrackingInfo

data class OnboardingDrawerOpenedEvent(
    override val screenName: String,
    override val trackingInfo: LoyaltyChallengeTrackingInfo
) : LoyaltyChallengeEvent(
    screenName = screenName,
    eventName = "Achievements_ChallengeDrawerDisplay",
    element = "achievementsDrawerOnboarding",
    userAction = "display",
    trackingInfo = trackingInfo
)
