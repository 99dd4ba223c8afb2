/*
 * Rebuilds an add-on's original price by reversing a discount that is encoded in its label. It
 * applies only to labels containing "sale". It finds the quantity option that matches the resolved
 * quantity and reads the discount kind and leading number from the label. It then reverses that
 * discount on the option's total price. A missing sale marker, no matching option, or an
 * unreadable or unknown discount all give 0.
 */
package com.zendemex.food.surcharge.domain.usecase

import com.zendemex.domain.menu.model.QuantityOption
import com.zendemex.food.surcharge.domain.model.Discount

import timber.log.Timber

class CalculateAddonOriginalPriceHelper {
    fun calculate(
        quantityChosen: Int,
        defaultQuantity: Int,
        quantityOptions: List<QuantityOption>,
        label: String
    ): Int {
        // The sale check ignores case, but the later percentage and absolute checks are
        // case-sensitive.
        if (!hasSaleLabel(label)) {
            return NO_ORIGINAL_PRICE
        }
        // The discount is parsed only when a matching option exists; no match yields null and so
        // 0.
        return when (val discount = getQuantityOption(quantityChosen, defaultQuantity, quantityOptions)
            ?.let { quantityOption -> quantityOption to getDiscount(label) }
        ) {
            null -> NO_ORIGINAL_PRICE
            else -> {
                val (quantityOption, discountInfo) = discount
                when (discountInfo) {
                    is Discount.Absolute -> calculateAbsolute(quantityOption, discountInfo.value)
                    is Discount.Percentage -> calculatePercentage(quantityOption, discountInfo.value)
                    is Discount.None -> NO_ORIGINAL_PRICE
                }
            }
        }
    }

    private fun hasSaleLabel(label: String) =
        label.contains(LABEL_SALE, true)

    /**
     * Integer maths, truncating: a total of 800 at 20 percent gives 800 * 100 / 80 = 1000.
     */
    private fun calculatePercentage(option: QuantityOption, percentage: Int) =
        option.totalPrice * 100 / (100 - percentage)

    // The absolute discount is given in whole units, the price in hundredths
    private fun calculateAbsolute(option: QuantityOption, absolute: Int) =
        option.totalPrice + (absolute * 100)

    private fun getQuantityOption(
        quantityChosen: Int,
        defaultQuantity: Int,
        options: List<QuantityOption>
    ): QuantityOption? {
        var quantity = quantityChosen
        // Falls back to the default quantity, then to a single item
        quantity = when {
            // Chosen 0 and default 3 resolves to 3; chosen 0 and default 0 resolves to 1; a
            // non-zero choice is kept.
            quantity == 0 && defaultQuantity == 0 -> 1
            quantity == 0 -> defaultQuantity
            else -> quantity
        }
        // With duplicate quantities, the first matching option wins.
        return options.firstOrNull { option -> option.quantity == quantity }
    }

    private fun getDiscount(label: String): Discount =
        try {
            when {
                // Percentage is tested first, so a label containing both words becomes a
                // percentage discount.
                label.contains(LABEL_PERCENTAGE) ->
                    Discount.Percentage(getDiscountValueFromLabel(label))

                label.contains(LABEL_ABSOLUTE) ->
                    Discount.Absolute(getDiscountValueFromLabel(label))

                else -> Discount.None
            }
        } catch (e: NumberFormatException) {
            Timber.tag("CalculateAddonOriginalPriceHelper").e("Invalid label format")
            Discount.None
        }

    // The discount value is the part of the label before the first delimiter
    private fun getDiscountValueFromLabel(label: String) =
        label.split(DELIMITER_LABEL)
            .firstOrNull()
            ?.toInt() ?: NO_ORIGINAL_PRICE

    companion object {
        private const val NO_ORIGINAL_PRICE = 0
        private const val LABEL_SALE = "sale"
        private const val LABEL_PERCENTAGE = "percentage"
        private const val LABEL_ABSOLUTE = "absolute"
        private const val DELIMITER_LABEL = "-"
    }
}
