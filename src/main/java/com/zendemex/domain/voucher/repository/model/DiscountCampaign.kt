/*
 * Models a discount campaign: its name, active and used flags, target product, discount type,
 * per-box discount values, voucher type and redemption deadline.
 */
package com.zendemex.domain.voucher.repository.model

import com.zendemex.domain.subscription.repository.model.DiscountType
import com.zendemex.domain.subscription.repository.model.VoucherType

data class DiscountCampaign(
    val campaignName: String,
    val isActive: Boolean,
    val applicableProduct: ApplicableProduct,
    val discountType: DiscountType,
    val isUsed: Boolean,
    val discountValuesPerBox: List<Float>,
    val voucherType: VoucherType,
    val redemptionDeadline: String,
) {
    companion object {
        /**
         * Default instance with a blank name and deadline, inactive and unused, no per-box values,
         * an add-ons target, a fixed discount and a one-time voucher.
         */
        private val EMPTY = DiscountCampaign(
            campaignName = "",
            isActive = false,
            applicableProduct = ApplicableProduct.ADDONS,
            discountType = DiscountType.FIXED,
            isUsed = false,
            discountValuesPerBox = emptyList(),
            voucherType = VoucherType.ONE_TIME,
            redemptionDeadline = ""
        )
    }
}
