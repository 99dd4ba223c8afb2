/*
 * Describes a click on the earn rewards action in the drawer shown when no challenges are ongoing.
 * It leaves analyticsReady at the LoyaltyChallengeEvent default.
 */
package com.zendemex.core.loyaltychallenge.domain.analytics

import com.zendemex.core.loyaltychallenge.domain.model.EnrollmentTrackingInfo

data class NoOngoingChallengesCTAClickEvent(
    override val screenName: String,
    override val trackingInfo: EnrollmentTrackingInfo
) : LoyaltyChallengeEvent(
    screenName = screenName,
    eventName = "Achievements_ChallengeAchievementClick",
    element = "achievementsDrawerNoOngoingChallenges",
    userAction = "clickEarnRewards",
    trackingInfo = trackingInfo
)
