/*
 * Describes the display of the drawer shown when no challenges are ongoing. It shares its event
 * name with AchievementsDrawerOpenedEvent, so only the element tells the two drawers apart.
 */
package com.zendemex.core.loyaltychallenge.domain.analytics

import com.zendemex.core.loyaltychallenge.domain.model.EnrollmentTrackingInfo

data class NoOngoingChallengesDrawerOpenedEvent(
    override val screenName: String,
    override val trackingInfo: EnrollmentTrackingInfo
) : LoyaltyChallengeEvent(
    screenName = screenName,
    eventName = "Achievements_ChallengeDrawerDisplay",
    element = "achievementsDrawerNoOngoingChallenges",
    userAction = "display",
    trackingInfo = trackingInfo
)
