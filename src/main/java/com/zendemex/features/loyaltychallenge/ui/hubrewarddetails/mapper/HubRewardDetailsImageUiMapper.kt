/*
 * Picks the header background drawable for the reward details screen from the reward's voucher
 * type. Surcharge and subscription vouchers share one premium image.
 */
package com.zendemex.features.loyaltychallenge.ui.hubrewarddetails.mapper

import androidx.annotation.DrawableRes
import com.zendemex.core.loyaltychallenge.domain.model.Step
import com.zendemex.features.loyaltychallenge.R

class HubRewardDetailsImageUiMapper {
    @DrawableRes
    fun apply(voucherType: Step.Reward.VoucherType): Int =
        when (voucherType) {
            Step.Reward.VoucherType.SURCHARGE,
            Step.Reward.VoucherType.SUBSCRIPTION,
            -> R.drawable.bg_hub_reward_details_header_premium_vouchertype

            Step.Reward.VoucherType.ADDON -> R.drawable.bg_hub_reward_details_header_addons_vouchertype
            // Returns 0, which Android never assigns as a resource id, so unknown voucher types
            // get no header drawable.
            Step.Reward.VoucherType.UNKNOWN -> 0
        }
}
