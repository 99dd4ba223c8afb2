/*
 * Defines the confirm-button click events for two reward drawers. Each case is a fixed event name
 * and element on top of LoyaltyChallengeEvent, which turns it into an analytics event.
 */
package com.zendemex.features.loyaltychallenge.domain.analytics

import com.zendemex.features.loyaltychallenge.domain.model.LoyaltyChallengeTrackingInfo

/**
 * Sealed, so only the two cases below exist. Both report userAction "click||finish", so the action
 * reads e.g. "rewardActivatedDrawer|click||finish", and both use the legacy five-number label.
 */
sealed class DialogConfirmButtonClickEvent(
    override val screenName: String,
    override val eventName: String,
    override val element: String,
    override val trackingInfo: LoyaltyChallengeTrackingInfo
) : LoyaltyChallengeEvent(
    screenName = screenName,
    eventName = eventName,
    element = element,
    userAction = "click||finish",
    isLegacyEventLabel = true,
    trackingInfo = trackingInfo
) {

    data class RewardActivated(
        override val screenName: String,
        override val trackingInfo: LoyaltyChallengeTrackingInfo
    ) : DialogConfirmButtonClickEvent(
        screenName = screenName,
        eventName = "Achievements_ChallengeRewardActiveClick",
        element = "rewardActivatedDrawer",
        trackingInfo = trackingInfo
    )

    data class RewardInformation(
        override val screenName: String,
        override val trackingInfo: LoyaltyChallengeTrackingInfo
    ) : DialogConfirmButtonClickEvent(
        screenName = screenName,
        eventName = "Achievements_ChallengeRewardInfoClick",
        element = "rewardInformationDrawer",
        trackingInfo = trackingInfo
    )
}
