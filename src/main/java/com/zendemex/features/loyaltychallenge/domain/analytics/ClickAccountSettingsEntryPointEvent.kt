package com.zendemex.features.loyaltychallenge.domain.analytics

import com.zendemex.features.loyaltychallenge.domain.model.LoyaltyChallengeTrackingInfo

/**
 * Telemetry event fired when the entry point to the "Challenge Drawer" (account settings to the "Fresh Achievements" page)
 * is clicked
 */
internal data class ClickAccountSettingsEntryPointEvent(
    override val screenName: String,
    override val trackingInfo: LoyaltyChallengeTrackingInfo,
) : LoyaltyChallengeEvent(
    screenName = screenName,
    eventName = "Achievements_FreshAchievements",
    eventCategory = "freshAchievements",
    eventAction = "click",
    trackingInfo = trackingInfo
)
