/*
 * Tracks the user closing the opt-in challenge banner, fixing the base event's name, action,
 * element and status while passing the screen name and tracking info through.
 */
package com.zendemex.core.loyaltychallenge.domain.analytics

import com.zendemex.core.loyaltychallenge.domain.model.OptInChallengeTrackingInfo

data class OptInChallengeBannerDismissedEvent(
    override val screenName: String,
    override val trackingInfo: OptInChallengeTrackingInfo
) : OptInChallengeEvent(
    screenName,
    eventName = "Achievements_ChallengeBannerClose",
    userAction = "close",
    element = "banner",
    challengeStatus = "opt-in",
    trackingInfo = trackingInfo
)
