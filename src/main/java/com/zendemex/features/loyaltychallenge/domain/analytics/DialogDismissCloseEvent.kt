/*
 * Records closing a drawer: the caller supplies the element, while the event name, the "close"
 * action and the legacy five-number label are fixed here.
 */
package com.zendemex.features.loyaltychallenge.domain.analytics

import com.zendemex.features.loyaltychallenge.domain.model.LoyaltyChallengeTrackingInfo

data class DialogDismissCloseEvent(
    override val screenName: String,
    override val element: String,
    override val trackingInfo: LoyaltyChallengeTrackingInfo
) : LoyaltyChallengeEvent(
    screenName = screenName,
    eventName = "Achievements_ChallengeDrawerClickClose",
    element = element,
    userAction = "close",
    isLegacyEventLabel = true,
    trackingInfo = trackingInfo
)
