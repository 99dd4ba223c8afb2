/*
 * Describes the analytics event for the achievements drawer being displayed. It passes no
 * analyticsReady argument, so that flag keeps whatever default LoyaltyChallengeEvent gives it.
 */
package com.zendemex.core.loyaltychallenge.domain.analytics

import com.zendemex.core.loyaltychallenge.domain.model.EnrollmentTrackingInfo

data class AchievementsDrawerOpenedEvent(
    override val screenName: String,
    override val trackingInfo: EnrollmentTrackingInfo
) : LoyaltyChallengeEvent(
    screenName = screenName,
    eventName = "Achievements_ChallengeDrawerDisplay",
    element = "achievementsDrawer",
    userAction = "display",
    trackingInfo = trackingInfo
)
