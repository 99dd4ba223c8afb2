/*
 * Maps a voucher type to the "more details" text, grouping surcharge and subscription vouchers as
 * premium in the same way as the header image mapper.
 */
package com.zendemex.features.loyaltychallenge.ui.hubrewarddetails.mapper

import com.zendemex.core.loyaltychallenge.domain.model.Step
import com.zendemex.localisation.StringProvider

class HubRewardMoreDetailsUiMapper(private val stringProvider: StringProvider) {
    fun apply(voucherType: Step.Reward.VoucherType): String =
        when (voucherType) {
            Step.Reward.VoucherType.SURCHARGE,
            Step.Reward.VoucherType.SUBSCRIPTION,
            -> stringProvider.getString("loyaltyChallenge.hub.rewardDetails.moreDetails.premium")
            Step.Reward.VoucherType.ADDON -> stringProvider.getString("loyaltyChallenge.hub.rewardDetails.moreDetails.addon")
            // Unknown vouchers get an empty string without any string-provider lookup.
            Step.Reward.VoucherType.UNKNOWN -> ""
        }
}
