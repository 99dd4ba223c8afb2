/*
 * Describes closing one of the challenge drawers. The caller passes the element, so the single
 * event name Achievements_ChallengeDrawerClickClose covers every drawer, with the element telling
 * them apart.
 */
package com.zendemex.core.loyaltychallenge.domain.analytics

import com.zendemex.core.loyaltychallenge.domain.model.EnrollmentTrackingInfo

data class DialogDismissCloseEvent(
    override val screenName: String,
    override val element: String,
    override val trackingInfo: EnrollmentTrackingInfo
) : LoyaltyChallengeEvent(
    screenName = screenName,
    eventName = "Achievements_ChallengeDrawerClickClose",
    element = element,
    userAction = "close",
    trackingInfo = trackingInfo,
    analyticsReady = true
)
