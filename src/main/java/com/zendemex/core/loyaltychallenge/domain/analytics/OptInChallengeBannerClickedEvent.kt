/*
 * Defines the opt-in banner click event, reusing the enrollment click's event name with a fixed
 * user action "click" and a fixed challenge status "opt-in".
 */
package com.zendemex.core.loyaltychallenge.domain.analytics

import com.zendemex.core.loyaltychallenge.domain.model.OptInChallengeTrackingInfo

data class OptInChallengeBannerClickedEvent(
    override val screenName: String,
    override val trackingInfo: OptInChallengeTrackingInfo
) : OptInChallengeEvent(
    screenName = screenName,
    eventName = "Achievements_ChallengeBannerClick",
    userAction = "click",
    element = "banner",
    challengeStatus = "opt-in",
    trackingInfo = trackingInfo
)
