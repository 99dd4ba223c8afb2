/*
 * Picks the localisation key for a semi-permanent voucher's headline by computing each rule's
 * per-SKU discount value and checking whether those values are all the same.
 */
package com.zendemex.features.giftsanddiscounts.ui.mapper.semipermanent

import com.zendemex.domain.subscription.repository.model.DiscountType
import com.zendemex.domain.voucher.CalculateVoucherDiscountHelper
import com.zendemex.domain.voucher.repository.model.DiscountSettings

class SemiPermanentDiscountKeyMapper(
    private val calculateVoucherDiscountHelper: CalculateVoucherDiscountHelper,
) {

    fun getKey(
        discountSettings: DiscountSettings,
        shippedDiscountedBoxes: Int,
        deliveryProductSkus: List<Pair<String, String>>,
    ): String {
        // Computes one value per rule, in rule order and with the rule's index, then removes
        // duplicates; for example, three rules each worth 2500 collapse to a single entry.
        val distinctDiscountValueList = discountSettings.discountRules
            .mapIndexed { index, rule ->
                calculateVoucherDiscountHelper.getDiscountValuePerSku(
                    boxRule = rule,
                    index = index,
                    shippedDiscountedBoxes = shippedDiscountedBoxes,
                    deliveryProductSkus = deliveryProductSkus,
                )
            }.distinct()
        // An empty rule list gives size 0, so it counts as varied rather than same.
        val hasSameDiscount = distinctDiscountValueList.size == 1
        val isPercentDiscountType = discountSettings.discountType == DiscountType.PERCENT

        // Only PERCENT selects a percent key; every other discount type gets the fixed varied key,
        // whether or not the values match.
        return when {
            isPercentDiscountType && hasSameDiscount -> {
                "discounts.semiPermanent.percent.sameDiscount"
            }

            isPercentDiscountType && !hasSameDiscount -> {
                "discounts.semiPermanent.percent.variedDiscount"
            }

            else -> {
                "discounts.semiPermanent.fixed.variedDiscount"
            }
        }
    }
}
