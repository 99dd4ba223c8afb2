/*
 * Picks the drawable resource for a reward card image from the reward type and the voucher type.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.mapper

import com.zendemex.core.loyaltychallenge.domain.model.RewardType
import com.zendemex.core.loyaltychallenge.domain.model.Step
import com.zendemex.core.loyaltychallenge.domain.model.Step.Reward.VoucherType.ADDON
import com.zendemex.core.loyaltychallenge.domain.model.Step.Reward.VoucherType.SUBSCRIPTION
import com.zendemex.core.loyaltychallenge.domain.model.Step.Reward.VoucherType.SURCHARGE
import com.zendemex.features.loyaltychallenge.R

class HubRewardImageUiMapper {
    fun apply(rewardType: RewardType, voucherType: Step.Reward.VoucherType) = when {
        // Branches are checked in order, so a NonClaimable reward always gets the gift image
        // whatever its voucher type. Only claimable rewards reach the voucher checks; for example,
        // a claimable SUBSCRIPTION voucher yields the subscription image.
        rewardType == RewardType.NonClaimable -> R.drawable.img_reward_gift_type
        voucherType == ADDON -> R.drawable.img_reward_addons_vouchertype
        voucherType == SUBSCRIPTION -> R.drawable.img_reward_subscription_vouchertype
        voucherType == SURCHARGE -> R.drawable.img_reward_premium_vouchertype
        else -> 0
    }
}
