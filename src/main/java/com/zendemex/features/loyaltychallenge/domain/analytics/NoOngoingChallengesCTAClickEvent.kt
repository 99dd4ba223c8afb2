/*
 * Tracks a click on the earn-rewards button of the drawer shown when no challenge is ongoing,
 * using the long label because isLegacyEventLabel keeps its false default.
 */
package com.zendemex.features.loyaltychallenge.domain.analytics

import com.zendemex.features.loyaltychallenge.domain.model.LoyaltyChallengeTrackingInfo

data class NoOngoingChallengesCTAClickEvent(
    override val screenName: String,
    override val trackingInfo: LoyaltyChallengeTrackingInfo
) : LoyaltyChallengeEvent(
    screenName = screenName,
    eventName = "Achievements_ChallengeAchievementClick",
    element = "achievementsDrawerNoOngoingChallenges",
    userAction = "clickEarnRewards",
    trackingInfo = trackingInfo
)
