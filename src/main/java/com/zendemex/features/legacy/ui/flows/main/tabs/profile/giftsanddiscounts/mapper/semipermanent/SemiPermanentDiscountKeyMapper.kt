/*
 * Picks the localisation key for a semi-permanent voucher's headline from its discount type and
 * from whether every rule gives the same per-SKU value. The value mapper uses this key as its
 * string template.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts.mapper.semipermanent

import com.zendemex.domain.subscription.repository.model.DiscountType
import com.zendemex.domain.voucher.CalculateVoucherDiscountHelper
import com.zendemex.domain.voucher.repository.model.DiscountSettings

class SemiPermanentDiscountKeyMapper(
    private val calculateVoucherDiscountHelper: CalculateVoucherDiscountHelper
) {

    fun getKey(
        discountSettings: DiscountSettings,
        shippedDiscountedBoxes: Int,
        deliveryProductSkus: List<Pair<String, String>>
    ): String {
        val individualDiscounts = discountSettings.discountRules
            .mapIndexed { index, rule ->
                calculateVoucherDiscountHelper.getDiscountValuePerSku(
                    rule,
                    index,
                    shippedDiscountedBoxes,
                    deliveryProductSkus
                )
            }
        // True only when all rule values are equal and there is at least one rule: values 1000,
        // 1000 give true, values 1000, 1500 give false, and no rules gives size 0, so false.
        val hasSameDiscountValues = individualDiscounts.distinct().size == 1

        return if (discountSettings.discountType == DiscountType.PERCENT) {
            if (hasSameDiscountValues) DISCOUNT_PERCENT_SAME
            else DISCOUNT_PERCENT_VARIED
        } else {
            // Every type other than PERCENT lands here, whatever the per-rule values are.
            DISCOUNT_FIXED_VARIED
        }
    }

    private companion object {
        const val DISCOUNT_PERCENT_SAME = "discounts.semiPermanent.percent.sameDiscount"
        const val DISCOUNT_PERCENT_VARIED = "discounts.semiPermanent.percent.variedDiscount"
        const val DISCOUNT_FIXED_VARIED = "discounts.semiPermanent.fixed.variedDiscount"
    }
}
