/*
 * Defines the banner dismiss event; like the other enrollment banner events, it appends
 * bannerStatus.eventActionValue to its user action, here after "dismiss|", and uses the legacy
 * label.
 */
package com.zendemex.core.loyaltychallenge.domain.analytics

import com.zendemex.core.loyaltychallenge.domain.model.EnrollmentTrackingInfo

data class EnrollmentBannerDismissedEvent(
    override val screenName: String,
    override val trackingInfo: EnrollmentTrackingInfo
) : LoyaltyChallengeEvent(
    screenName = screenName,
    eventName = "Achievements_ChallengeBannerClose",
    element = "banner",
    userAction = "dismiss|${trackingInfo.bannerStatus.eventActionValue}",
    isLegacyEventLabel = true,
    trackingInfo = trackingInfo
)
