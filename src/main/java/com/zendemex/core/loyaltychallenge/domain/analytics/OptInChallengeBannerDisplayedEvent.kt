/*
 * Tracks the opt-in challenge banner being shown; only the event name and the display action
 * differ from the dismissed-banner event built on the same base.
 */
package com.zendemex.core.loyaltychallenge.domain.analytics

import com.zendemex.core.loyaltychallenge.domain.model.OptInChallengeTrackingInfo

data class OptInChallengeBannerDisplayedEvent(
    override val screenName: String,
    override val trackingInfo: OptInChallengeTrackingInfo
) : OptInChallengeEvent(
    screenName,
    eventName = "Achievements_ChallengeBannerShow",
    userAction = "display",
    element = "banner",
    challengeStatus = "opt-in",
    trackingInfo = trackingInfo
)
