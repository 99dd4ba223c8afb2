/*
 * Analytics event for a click on a reward's navigate CTA: it passes the reward fields, origin and
 * tracking info up to HubRewardCtaClickEvent and fixes the user action to UserAction.CLICK_CTA.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.analytics

import com.zendemex.features.loyaltychallenge.domain.hub.model.HubTrackingInfo

internal data class HubRewardNavigateCtaClickEvent(
    private val rewardId: String,
    private val rewardType: String,
    private val rewardStatus: String,
    private val origin: Origin,
    private val trackingInfo: HubTrackingInfo,
) : HubRewardCtaClickEvent(
        rewardId = rewardId,
        rewardType = rewardType,
        rewardStatus = rewardStatus,
        origin = origin,
        userAction = UserAction.CLICK_CTA,
        trackingInfo = trackingInfo,
    )
