/*
 * Formats sodium amounts according to the country flag. European countries get the locale's number
 * style with one or two decimals, and all others get a whole number.
 */
package com.zendemex.food.recipenutritionfacts.ui.mapper.nutritionvalue

import java.text.NumberFormat
import java.util.Locale

class SaltNutritionValueFormatter : NutritionValueFormatter {

    override fun format(
        amount: Float,
        isEuropeanCountry: Boolean,
        isPerServing: Boolean,
        locale: Locale
    ): String {
        return if (isEuropeanCountry) {
            NumberFormat.getInstance(locale).apply {
                this.maximumFractionDigits = 2
                this.minimumFractionDigits = 1
            }.format(amount)
        } else {
            // toInt truncates toward zero, so 0.8 shows as 0 and 1.9 as 1.
            amount.toInt().toString()
        }
    }
}
