package com.zendemex.features.loyaltychallenge.domain.analytics

import com.zendemex.features.loyaltychallenge.domain.model.LoyaltyChallengeTrackingInfo

/**
 * Telemetry event fired when the banner is displayed
 */
internal data class BannerDisplayedEvent(
    override val screenName: String,
    override val trackingInfo: LoyaltyChallengeTrackingInfo,
) : LoyaltyChallengeEvent(
    screenName = screenName,
    eventName = "Achievements_ChallengeBannerShow",
    eventCategory = "banner",
    eventAction = "display|${trackingInfo.bannerStatus.eventActionValue}",
    nonInteractiveEvent = true,
    trackingInfo = trackingInfo
)
