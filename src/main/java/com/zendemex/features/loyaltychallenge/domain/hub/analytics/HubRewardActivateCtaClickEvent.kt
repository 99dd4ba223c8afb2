/*
 * Preset of HubRewardCtaClickEvent with the reward-card origin and the activate-now action, so
 * callers pass only the reward details and tracking info; equality compares these four values.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.analytics

import com.zendemex.features.loyaltychallenge.domain.hub.model.HubTrackingInfo

data class HubRewardActivateCtaClickEvent(
    private val rewardId: String,
    private val rewardType: String,
    private val rewardStatus: String,
    private val trackingInfo: HubTrackingInfo
) : HubRewardCtaClickEvent(
    rewardId,
    rewardType,
    rewardStatus,
    HubRewardCtaClickEvent.Origin.REWARD_CARD,
    HubRewardCtaClickEvent.UserAction.CLICK_ACTIVATE_NOW,
    trackingInfo
)
