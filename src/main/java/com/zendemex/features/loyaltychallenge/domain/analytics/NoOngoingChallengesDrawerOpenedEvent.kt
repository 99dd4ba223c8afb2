/*
 * Tracks the display of the drawer shown when no challenge is ongoing; it shares its event name
 * with the onboarding drawer display and differs only by element.
 */
package com.zendemex.features.loyaltychallenge.domain.analytics

import com.zendemex.features.loyaltychallenge.domain.model.LoyaltyChallengeTrackingInfo

data class NoOngoingChallengesDrawerOpenedEvent(
    override val screenName: String,
    override val trackingInfo: LoyaltyChallengeTrackingInfo
) : LoyaltyChallengeEvent(
    screenName = screenName,
    eventName = "Achievements_ChallengeDrawerDisplay",
    element = "achievementsDrawerNoOngoingChallenges",
    userAction = "display",
    trackingInfo = trackingInfo
)
