/*
 * Turns a reward status into a tracking string: Used becomes "redeemed" and every other status its
 * lowercased toString.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.mapper

import com.zendemex.core.loyaltychallenge.domain.model.RewardStatus

class HubRewardStatusTrackingInfoMapper {

    fun apply(item: RewardStatus): String =
        if (item == RewardStatus.Used) {
            "redeemed"
        } else {
            item.toString().lowercase()
        }
}
