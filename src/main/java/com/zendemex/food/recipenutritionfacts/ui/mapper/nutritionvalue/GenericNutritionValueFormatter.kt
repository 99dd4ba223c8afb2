/*
 * Formats most nutrient amounts, with the result depending on whether the value is per serving or
 * per 100 g.
 */
package com.zendemex.food.recipenutritionfacts.ui.mapper.nutritionvalue

import java.text.NumberFormat
import java.util.Locale

class GenericNutritionValueFormatter : NutritionValueFormatter {

    override fun format(
        amount: Float,
        isEuropeanCountry: Boolean,
        isPerServing: Boolean,
        locale: Locale
    ): String {
        return if (isPerServing) {
            // Per-serving values always get exactly one decimal and no grouping separator, so 2.46
            // becomes 2.5.
            String.format(locale, "%.1f", amount)
        } else {
            // Per-100g values use the locale's number style with one or two decimals and grouping,
            // so 2.46 stays 2.46.
            NumberFormat.getInstance(locale).apply {
                this.maximumFractionDigits = 2
                this.minimumFractionDigits = 1
            }.format(amount)
        }
    }
}
