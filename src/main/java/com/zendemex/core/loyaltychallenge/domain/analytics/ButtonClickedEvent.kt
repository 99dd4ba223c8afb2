/*
 * Groups the click events fired from buttons in the achievements drawer. Each subclass supplies
 * only its event name and action. The sealed parent fixes the element to achievementsDrawer and
 * marks every click analyticsReady.
 */
package com.zendemex.core.loyaltychallenge.domain.analytics

import com.zendemex.core.loyaltychallenge.domain.model.EnrollmentTrackingInfo

/**
 * The user action is built as click|<eventAction>, so LearnMore reports click|learnMore and
 * ActivateReward reports click|activateReward.
 */
sealed class ButtonClickedEvent(
    screenName: String,
    override val eventName: String,
    trackingInfo: EnrollmentTrackingInfo,
    eventAction: String
) : LoyaltyChallengeEvent(
    screenName = screenName,
    eventName = eventName,
    element = "achievementsDrawer",
    userAction = "click|$eventAction",
    trackingInfo = trackingInfo,
    analyticsReady = true
) {
    data class LearnMore(
        override val screenName: String,
        override val trackingInfo: EnrollmentTrackingInfo
    ) : ButtonClickedEvent(
        screenName = screenName,
        eventName = "Achievements_ChallengeDrawerClickLearn",
        trackingInfo = trackingInfo,
        eventAction = "learnMore"
    )

    data class ActivateReward(
        override val screenName: String,
        override val trackingInfo: EnrollmentTrackingInfo
    ) : ButtonClickedEvent(
        screenName = screenName,
        eventName = "Achievements_ChallengeDrawerClickTurnOn",
        trackingInfo = trackingInfo,
        eventAction = "activateReward"
    )
}
