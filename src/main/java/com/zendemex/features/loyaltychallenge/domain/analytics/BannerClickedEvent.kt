package com.zendemex.features.loyaltychallenge.domain.analytics

import com.zendemex.features.loyaltychallenge.domain.model.LoyaltyChallengeTrackingInfo

/**
 * Telemetry event fired when the banner is clicked
 */
internal data class BannerClickedEvent(
    override val screenName: String,
    override val trackingInfo: LoyaltyChallengeTrackingInfo,
) : LoyaltyChallengeEvent(
    screenName = screenName,
    eventName = "Achievements_ChallengeBannerClick",
    eventCategory = "banner",
    eventAction = "click|${trackingInfo.bannerStatus.eventActionValue}",
    nonInteractiveEvent = true,
    trackingInfo = trackingInfo
)
