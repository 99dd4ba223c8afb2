/*
 * Works out an addon's pre-discount price from a sale label and the totalPrice of the matching
 * quantity option. calculate first requires "sale" in the label. It then picks the option for the
 * chosen quantity, reads the discount from the label's leading number, and applies it as a
 * percentage or an absolute amount. It returns 0 if no option matches, the number can't be parsed,
 * or the label names no discount type.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.usecases

import com.zendemex.domain.menu.repository.model.QuantityOption
import timber.log.Timber

class CalculateAddonOriginalPriceHelper {

    fun calculate(
        quantity: Int,
        defaultQuantity: Int,
        quantityOptions: List<QuantityOption>,
        label: String
    ): Int {
        // The "sale" check ignores case, but the "percentage" and "absolute" keywords are matched
        // case-sensitively.
        if (!hasSaleLabel(label)) return 0

        val quantityOption =
            getQuantityOption(quantity, defaultQuantity, quantityOptions) ?: return 0

        return when (val discount = getDiscount(label)) {
            is Discount.Absolute -> calculateAbsolute(quantityOption, discount.value)
            is Discount.Percentage -> calculatePercentage(quantityOption, discount.value)
            Discount.None -> 0
        }
    }

    private fun hasSaleLabel(label: String): Boolean =
        label.contains("sale", ignoreCase = true)

    private fun getQuantityOption(
        quantity: Int,
        defaultQuantity: Int,
        quantityOptions: List<QuantityOption>
    ): QuantityOption? {
        // Zero means unset: quantity 0 with defaultQuantity 2 looks up option 2, and both 0 fall
        // back to 1.
        val selectedQuantity = when {
            quantity != 0 -> quantity
            defaultQuantity != 0 -> defaultQuantity
            else -> PORTIONS_LOWEST_AMOUNT
        }
        // Only an exact quantity match counts, and the first such option wins.
        return quantityOptions.firstOrNull { it.quantity == selectedQuantity }
    }

    private fun calculatePercentage(option: QuantityOption, discount: Int): Int {
        // Integer division truncates, e.g. totalPrice 800 with discount 20 gives 800*100/80 =
        // 1000.
        return option.totalPrice * 100 / (100 - discount)
    }

    private fun calculateAbsolute(option: QuantityOption, discount: Int): Int {
        // The label value is multiplied by 100 before it is added, e.g. totalPrice 1000 with
        // discount 5 gives 1500.
        return option.totalPrice + discount * 100
    }

    private fun getDiscount(label: String): Discount = try {
        when {
            // "percentage" is tested first, so a label holding both keywords counts as a
            // percentage.
            label.contains("percentage") -> Discount.Percentage(getDiscountValueFromLabel(label))
            label.contains("absolute") -> Discount.Absolute(getDiscountValueFromLabel(label))
            else -> Discount.None
        }
    } catch (exception: NumberFormatException) {
        // A non-numeric prefix makes toInt throw, so the error is logged and calculate ends up
        // returning 0.
        Timber.tag("CalculateAddonOriginalPriceHelper").e("Invalid label format")
        Discount.None
    }

    private fun getDiscountValueFromLabel(label: String): Int {
        // The number must come before the first "-", so "20-percentage-sale" yields 20.
        return label.split(PREFIX_SEPARATOR).firstOrNull()?.toInt() ?: DEFAULT_DISCOUNT
    }

    private sealed class Discount(val value: Int) {
        class Percentage(percentageValue: Int) : Discount(percentageValue)
        class Absolute(absoluteValue: Int) : Discount(absoluteValue)
        object None : Discount(DEFAULT_DISCOUNT)
    }

    companion object {
        private const val DEFAULT_DISCOUNT = 0
        private const val PREFIX_SEPARATOR = "-"
        private const val PORTIONS_LOWEST_AMOUNT = 1
    }
}
