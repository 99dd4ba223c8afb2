package com.zendemex.features.loyaltychallenge.domain.analytics

import com.zendemex.features.loyaltychallenge.domain.model.LoyaltyChallengeTrackingInfo

/**
 * Telemetry event fired when the "Challenge Drawer" is opened
 */
internal data class AchievementsDrawerOpenedEvent(
    override val screenName: String,
    override val trackingInfo: LoyaltyChallengeTrackingInfo,
) : LoyaltyChallengeEvent(
    screenName = screenName,
    eventName = "Achievements_ChallengeDrawerDisplay",
    eventCategory = "achievementsDrawer",
    eventAction = "display",
    trackingInfo = trackingInfo
)
