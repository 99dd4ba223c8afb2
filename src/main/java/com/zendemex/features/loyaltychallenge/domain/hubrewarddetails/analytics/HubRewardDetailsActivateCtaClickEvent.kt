/*
 * Fixes the user action of the reward details CTA click event to CLICK_ACTIVATE_NOW, so the shared
 * builder reports clickActivateNow. All other fields pass through unchanged.
 */
package com.zendemex.features.loyaltychallenge.domain.hubrewarddetails.analytics

import com.zendemex.features.loyaltychallenge.domain.hub.model.HubTrackingInfo

internal data class HubRewardDetailsActivateCtaClickEvent(
    private val rewardId: String,
    private val rewardType: String,
    private val rewardStatus: String,
    private val trackingInfo: HubTrackingInfo
) : HubRewardDetailsCtaClickEvent(
    rewardId = rewardId,
    rewardStatus = rewardStatus,
    rewardType = rewardType,
    userAction = UserAction.CLICK_ACTIVATE_NOW,
    trackingInfo = trackingInfo
)
