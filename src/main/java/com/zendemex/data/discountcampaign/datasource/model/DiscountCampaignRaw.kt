/*
 * Raw campaign model decoded through DiscountCampaignDeserializer instead of generated
 * field-by-field serialization.
 */
package com.zendemex.data.discountcampaign.datasource.model

import com.zendemex.data.discountcampaign.deserializer.DiscountCampaignDeserializer
import com.zendemex.data.voucher.model.DiscountTypeRaw
import com.zendemex.data.voucher.model.VoucherTypeRaw
import kotlinx.serialization.Serializable

@Serializable(with = DiscountCampaignDeserializer::class)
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
         * EMPTY is an inactive, unused placeholder with no box rules. It uses ADDONS, FIXED and
         * ONE_TIME for its enum fields and leaves redemptionDeadline at its default.
         */
        val EMPTY = DiscountCampaignRaw(
            campaignName = "",
            active = false,
            applicableProduct = ApplicableProductRaw.ADDONS,
            discountType = DiscountTypeRaw.FIXED,
            used = false,
            boxRules = emptyList(),
            voucherType = VoucherTypeRaw.ONE_TIME
        )
    }
}
