/*
 * Groups the confirm button click events from the reward dialogs. Each subclass picks its own
 * event name and drawer element. The parent fixes the user action to click||finish and sets
 * analyticsReady.
 */
package com.zendemex.core.loyaltychallenge.domain.analytics

import com.zendemex.core.loyaltychallenge.domain.model.EnrollmentTrackingInfo

/**
 * Element is a constructor parameter here rather than a fixed value. As a result,
 * RewardInformation reports rewardInformationDrawer and RewardActivated reports
 * rewardActivatedDrawer, both under the same user action.
 */
sealed class DialogConfirmButtonClickEvent(
    screenName: String,
    override val eventName: String,
    override val element: String,
    trackingInfo: EnrollmentTrackingInfo
) : LoyaltyChallengeEvent(
    screenName = screenName,
    eventName = eventName,
    element = element,
    userAction = "click||finish",
    trackingInfo = trackingInfo,
    analyticsReady = true
) {
    data class RewardInformation(
        override val screenName: String,
        override val trackingInfo: EnrollmentTrackingInfo
    ) : DialogConfirmButtonClickEvent(
        screenName = screenName,
        eventName = "Achievements_ChallengeRewardInfoClick",
        element = "rewardInformationDrawer",
        trackingInfo = trackingInfo
    )

    data class RewardActivated(
        override val screenName: String,
        override val trackingInfo: EnrollmentTrackingInfo
    ) : DialogConfirmButtonClickEvent(
        screenName = screenName,
        eventName = "Achievements_ChallengeRewardActiveClick",
        element = "rewardActivatedDrawer",
        trackingInfo = trackingInfo
    )
}
