/*
 * Turns a voucher's discount settings into a discount amount and a remaining box price in integer
 * units. calculate adds a box discount, built from one value per rule, to a shipping discount,
 * built from each rule's target, and subtracts the sum from originalPrice. getDiscountValuePerSku
 * picks each rule's value: the Default one for boxes already shipped at a discount, and otherwise
 * a per-SKU value matched through deliveryProductSkus.
 */
package com.zendemex.domain.voucher

import com.zendemex.domain.subscription.repository.model.DiscountType
import com.zendemex.domain.voucher.repository.model.BoxRule
import com.zendemex.domain.voucher.repository.model.DiscountSettings
import com.zendemex.domain.voucher.repository.model.DiscountTarget
import com.zendemex.domain.voucher.repository.model.DiscountValue
import kotlin.math.max

class CalculateVoucherDiscountHelper {

    fun calculate(
        originalPrice: Int,
        shippingPrice: Int,
        discountSettings: DiscountSettings,
        deliveryProductSkus: List<Pair<String, String>>,
        shippedDiscountedBoxes: Int
    ): VoucherCalculatedPrices {
        val discountAmount = totalBoxesDiscount(
            discountSettings,
            originalPrice,
            deliveryProductSkus,
            shippedDiscountedBoxes
        ) + totalShippingDiscount(discountSettings, shippingPrice)
        // Only the box price is clamped: with originalPrice 1000, shipping 500, one BOTH rule and
        // a box discount of 700, discountAmount is 1200 and boxPrice is 0.
        val priceWithVoucher = max(0, originalPrice - discountAmount)
        return VoucherCalculatedPrices(discountAmount, priceWithVoucher)
    }

    fun getDiscountValuePerSku(
        boxRule: BoxRule,
        index: Int,
        shippedDiscountedBoxes: Int,
        deliveryProductSkus: List<Pair<String, String>>
    ): Float {
        // first throws NoSuchElementException if the rule has no Default value.
        val defaultDiscountValue = boxRule.discountValues.first { it is DiscountValue.Default }.value
        // Boxes past the already shipped discounted ones may use a per-SKU value instead of the default.
        return if (index < shippedDiscountedBoxes) {
            defaultDiscountValue
        } else {
            // Example: with shippedDiscountedBoxes 2, rule index 3 reads the SKU at position 1 of
            // deliveryProductSkus, taking the second element of that pair.
            val productExtraFeesIndex = index - shippedDiscountedBoxes
            // Falls back to the Default value when there are no SKUs or the offset lies past the
            // list.
            if (deliveryProductSkus.isEmpty() || productExtraFeesIndex > deliveryProductSkus.lastIndex) {
                defaultDiscountValue
            } else {
                val sku = deliveryProductSkus[productExtraFeesIndex].second
                boxRule
                    .discountValues
                    .firstOrNull { it is DiscountValue.PerSku && it.sku == sku }
                    ?.value ?: defaultDiscountValue
            }
        }
    }

    private fun totalBoxesDiscount(
        discountSettings: DiscountSettings,
        originalPrice: Int,
        deliveryProductSkus: List<Pair<String, String>>,
        shippedDiscountedBoxes: Int
    ): Int {
        val discountRules = discountSettings.discountRules
        val discountValues = discountRules.mapIndexed { index, discountRule ->
            if (discountRule.applicableTo == DiscountTarget.SHIPPING) {
                // Because mapIndexed is inline, this returns from totalBoxesDiscount itself, so a
                // single SHIPPING rule makes the whole box discount 0.
                return 0
            } else {
                getDiscountValuePerSku(discountRule, index, shippedDiscountedBoxes, deliveryProductSkus)
            }
        }
        val totalDiscount = discountValues.sum()
        return when (discountSettings.discountType) {
            DiscountType.PERCENT, DiscountType.PERCENTAGE -> {
                // Computes sum / 100 * price / 100 before truncating; for example, a sum of 2000
                // with originalPrice 4999 gives 999.8, which becomes 999.
                totalDiscount / 100f * originalPrice / 100f
            }
            DiscountType.FIXED -> {
                totalDiscount
            }
        }.toInt()
    }

    private fun totalShippingDiscount(discountSettings: DiscountSettings, shippingPrice: Int): Int =
        discountSettings.discountRules.sumOf {
            when (it.applicableTo) {
                DiscountTarget.BOTH -> shippingPrice
                DiscountTarget.SHIPPING -> shippingPrice
                DiscountTarget.PRODUCT -> 0
            }
        }

    class VoucherCalculatedPrices(
        val discountAmount: Int,
        val boxPrice: Int
    )
}
