/*
 * Raw campaign as read from the API response and stored in the memory cache, before the mapper
 * turns it into the domain model.
 */
package com.zendemex.androidapp.data.discountcampaign.datasource.model

import com.zendemex.androidapp.data.voucher.model.DiscountTypeRaw
import com.zendemex.androidapp.data.voucher.model.VoucherTypeRaw

data class DiscountCampaignRaw(
    val campaignName: String,
    val active: Boolean,
    val applicableProduct: ApplicableProductRaw,
    val discountType: DiscountTypeRaw,
    val used: Boolean,
    val boxRules: List<DiscountCampaignBoxRuleRaw>,
    val voucherType: VoucherTypeRaw,
    val redemptionDeadline: String = ""
) {

    companion object {
        /**
         * Placeholder campaign: inactive, unused, with a blank name, no box rules, and a blank
         * redemptionDeadline taken from the constructor default.
         */
        val EMPTY = DiscountCampaignRaw(
            campaignName = "",
            active = false,
            applicableProduct = ApplicableProductRaw.ADDONS,
            discountType = DiscountTypeRaw.FIXED,
            used = false,
            boxRules = listOf(),
            voucherType = VoucherTypeRaw.ONE_TIME
        )
    }
}
