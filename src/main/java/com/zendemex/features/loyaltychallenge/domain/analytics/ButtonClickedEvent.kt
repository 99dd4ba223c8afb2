/*
 * Groups the drawer button-click events under a sealed base that fixes the "achievementsDrawer"
 * category and marks them non-interactive. Each subclass supplies only its event name and an
 * action suffix, and the base prefixes that suffix with "click|". For example, LearnMore reports
 * the action "click|learnMore".
 */
package com.zendemex.features.loyaltychallenge.domain.analytics

import com.zendemex.features.loyaltychallenge.domain.model.LoyaltyChallengeTrackingInfo

/**
 * Telemetry events fired when various buttons within the "Challenge Drawer" are clicked
 */
internal sealed class ButtonClickedEvent(
    override val screenName: String,
    override val eventName: String,
    override val trackingInfo: LoyaltyChallengeTrackingInfo,
    private val eventAction: String,
) : LoyaltyChallengeEvent(
    screenName = screenName,
    eventName = eventName,
    eventCategory = "achievementsDrawer",
    eventAction = "click|$eventAction",
    nonInteractiveEvent = true,
    trackingInfo = trackingInfo
) {

    /**
     * Reported with the action "click|learnMore".
     */
    data class LearnMore(
        override val screenName: String,
        override val trackingInfo: LoyaltyChallengeTrackingInfo,
    ) : ButtonClickedEvent(
        screenName = screenName,
        eventName = "Achievements_ChallengeDrawerClickLearn",
        trackingInfo = trackingInfo,
        eventAction = "learnMore"
    )

    /**
     * Reported with the action "click|activateReward".
     */
    data class ActivateReward(
        override val screenName: String,
        override val trackingInfo: LoyaltyChallengeTrackingInfo,
    ) : ButtonClickedEvent(
        screenName = screenName,
        eventName = "Achievements_ChallengeDrawerClickTurnOn",
        trackingInfo = trackingInfo,
        eventAction = "activateReward"
    )
}
