package com.zendemex.features.loyaltychallenge.domain.analytics

import com.zendemex.features.loyaltychallenge.domain.model.LoyaltyChallengeTrackingInfo

/**
 * Telemetry event fired when the banner is dismissed
 */
internal data class BannerDismissedEvent(
    override val screenName: String,
    override val trackingInfo: LoyaltyChallengeTrackingInfo,
) : LoyaltyChallengeEvent(
    screenName = screenName,
    eventName = "Achievements_ChallengeBannerClose",
    eventCategory = "banner",
    eventAction = "dismiss|${trackingInfo.bannerStatus.eventActionValue}",
    nonInteractiveEvent = true,
    trackingInfo = trackingInfo
)
