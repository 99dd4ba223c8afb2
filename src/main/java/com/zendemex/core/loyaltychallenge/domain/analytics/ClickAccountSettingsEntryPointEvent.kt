/*
 * Defines the click event for the account settings entry point; isLegacyEventLabel is false, so
 * its label starts with the challenge name instead of the box count.
 */
package com.zendemex.core.loyaltychallenge.domain.analytics

import com.zendemex.core.loyaltychallenge.domain.model.EnrollmentTrackingInfo

data class ClickAccountSettingsEntryPointEvent(
    override val screenName: String,
    override val trackingInfo: EnrollmentTrackingInfo
) : LoyaltyChallengeEvent(
    screenName = screenName,
    eventName = "Achievements_FreshAchievements",
    element = "freshAchievements",
    userAction = "click",
    isLegacyEventLabel = false,
    trackingInfo = trackingInfo
)
