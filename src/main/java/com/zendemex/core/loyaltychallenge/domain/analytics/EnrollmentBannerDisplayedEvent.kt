/*
 * Defines the banner display event, sent with user action "display|" plus the banner status, so
 * the base class builds the action "banner|display|<status>".
 */
package com.zendemex.core.loyaltychallenge.domain.analytics

import com.zendemex.core.loyaltychallenge.domain.model.EnrollmentTrackingInfo

data class EnrollmentBannerDisplayedEvent(
    override val screenName: String,
    override val trackingInfo: EnrollmentTrackingInfo
) : LoyaltyChallengeEvent(
    screenName = screenName,
    eventName = "Achievements_ChallengeBannerShow",
    element = "banner",
    userAction = "display|${trackingInfo.bannerStatus.eventActionValue}",
    isLegacyEventLabel = true,
    trackingInfo = trackingInfo
)
