/*
 * Computes voucher discounts and the price left after them, either from one discount type and
 * value or from a settings object whose rules are summed. The settings path adds a box discount,
 * taken from rules not aimed only at shipping, to a shipping discount, then subtracts that sum
 * from the box price, floored at zero.
 */
package com.zendemex.androidapp.data.voucher.util

import com.zendemex.androidapp.data.voucher.model.BoxRule
import com.zendemex.androidapp.data.voucher.model.DiscountSettings
import com.zendemex.androidapp.data.voucher.model.DiscountTarget
import com.zendemex.androidapp.data.voucher.model.DiscountType
import kotlin.math.max

class CalculateVoucherDiscountHelper {

    /**
     * For PERCENT, price 2000 and value 10 give a discount of 200 and a price of 1800. Otherwise
     * value is multiplied by 100, so 5 gives a discount of 500. Both results are truncated to Int.
     */
    fun calculate(price: Float, type: DiscountType, value: Float) = if (type == DiscountType.PERCENT) {
        VoucherCalculatedPrices(
            (value * price / 100).toInt(),
            (max(0.0f, price - value * price / 100)).toInt()
        )
    } else {
        VoucherCalculatedPrices(
            (value * 100).toInt(),
            (max(0.0f, price - value * 100)).toInt()
        )
    }

    fun calculate(totalBoxPrice: Int, totalShippingFees: Int, discountSettings: DiscountSettings): VoucherCalculatedPrices {
        val discountAmount = totalBoxesDiscount(discountSettings, totalBoxPrice) +
            totalShippingDiscount(discountSettings, totalShippingFees)
        val boxPrice = max(0, totalBoxPrice - discountAmount)
        return VoucherCalculatedPrices(discountAmount, boxPrice)
    }

    private fun totalBoxesDiscount(it: DiscountSettings, totalBoxPrices: Int): Int =
        it.discountRules
            .fold(0) { acc, rule ->
                acc + totalSavingOf(totalBoxPrices, it.discountType, rule)
            }

    private fun totalSavingOf(totalBoxPrices: Int, discountType: DiscountType, rule: BoxRule) = when {
        rule.applicableTo == DiscountTarget.SHIPPING -> 0
        discountType == DiscountType.PERCENT -> percentRule(totalBoxPrices)(rule)
        discountType == DiscountType.FIXED -> fixedRule(rule)
        else -> 0f
    }.toInt()

    private val fixedRule = { rule: BoxRule -> rule.discountValue }

    /**
     * The value and the total are each divided by 100 before multiplying, so discountValue 1000
     * and a total of 4000 give 10 × 40 = 400, then truncated by toInt.
     */
    private fun percentRule(totalBoxPrices: Int) = { rule: BoxRule ->
        (rule.discountValue) / 100f * totalBoxPrices / 100f
    }

    private fun totalShippingDiscount(it: DiscountSettings, totalShippingFees: Int): Int =
        it.discountRules
            .fold(0) { acc, rule ->
                acc + when (rule.applicableTo) {
                    // Each matching rule adds the whole shipping fee, so two such rules count it
                    // twice.
                    DiscountTarget.BOTH, DiscountTarget.SHIPPING -> totalShippingFees
                    DiscountTarget.PRODUCT -> 0
                }
            }

    class VoucherCalculatedPrices(
        val discountAmount: Int,
        val boxPrice: Int
    )
}
