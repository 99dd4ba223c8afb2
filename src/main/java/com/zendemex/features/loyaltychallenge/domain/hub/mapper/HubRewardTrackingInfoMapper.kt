/*
 * Builds the tracking payload for one reward. It holds the reward id, the voucher type lowercased
 * as the reward type, and the status mapped by HubRewardStatusTrackingInfoMapper.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.mapper

import com.zendemex.core.loyaltychallenge.domain.model.Step
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubRewardTrackingInfo

class HubRewardTrackingInfoMapper(
    private val rewardStatusTrackingInfoMapper: HubRewardStatusTrackingInfoMapper,
) {

    fun apply(reward: Step.Reward) = HubRewardTrackingInfo(
        rewardId = reward.rewardId,
        rewardType = reward.voucherType.toString().lowercase(),
        rewardStatus = rewardStatusTrackingInfoMapper.apply(reward.status),
    )
}
