/*
 * Defines the banner click event, whose user action is "click|" plus bannerStatus.eventActionValue
 * and whose label uses the legacy box-count layout.
 */
package com.zendemex.core.loyaltychallenge.domain.analytics

import com.zendemex.core.loyaltychallenge.domain.model.EnrollmentTrackingInfo

data class EnrollmentBannerClickedEvent(
    override val screenName: String,
    override val trackingInfo: EnrollmentTrackingInfo
) : LoyaltyChallengeEvent(
    screenName = screenName,
    eventName = "Achievements_ChallengeBannerClick",
    element = "banner",
    userAction = "click|${trackingInfo.bannerStatus.eventActionValue}",
    isLegacyEventLabel = true,
    trackingInfo = trackingInfo
)
