/*
 * Formats fat amounts in the locale's number style with one or two fraction digits and ignores the
 * country and serving flags, so 3.456 shows as 3.46.
 */
package com.zendemex.food.recipenutritionfacts.ui.mapper.nutritionvalue

import java.text.NumberFormat
import java.util.Locale

class FatNutritionValueFormatter : NutritionValueFormatter {

    override fun format(
        amount: Float,
        isEuropeanCountry: Boolean,
        isPerServing: Boolean,
        locale: Locale
    ): String {
        return NumberFormat.getInstance(locale).apply {
            this.maximumFractionDigits = 2
            this.minimumFractionDigits = 1
        }.format(amount)
    }
}
