/*
 * Turns a Discount into display text: percentage discounts become a cleaned number followed by
 * "%", while fixed amounts go through the country's money formatter with trailing zeros trimmed.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.mapper

import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.features.loyaltyprogram.journey.domain.model.Discount
import com.zendemex.features.loyaltyprogram.journey.domain.model.DiscountType

class BenefitDiscountFormatter {

    fun format(discount: Discount): String =
        when (discount.type) {
            DiscountType.Percentage -> cleanPercentage(discount.value) + "%"
            is DiscountType.FixedAmount -> formatMoney(discount.type.country, discount.value)
        }

    private fun cleanPercentage(value: Float) =
        if (value % 1 == 0f) {
            String.format("%.0f", value)
        } else {
            String.format("%s", value)
        }

    private fun formatMoney(country: Country, value: Float): String =
        country.formatMoney(value, trimTrailingZeros = true)
}
