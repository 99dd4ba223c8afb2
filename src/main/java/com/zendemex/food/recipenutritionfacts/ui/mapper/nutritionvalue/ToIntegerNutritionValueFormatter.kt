/*
 * Truncates an amount toward zero to a plain integer string and ignores the flags and locale, so
 * 249.9 becomes 249.
 */
package com.zendemex.food.recipenutritionfacts.ui.mapper.nutritionvalue

import java.util.Locale

class ToIntegerNutritionValueFormatter : NutritionValueFormatter {

    override fun format(
        amount: Float,
        isEuropeanCountry: Boolean,
        isPerServing: Boolean,
        locale: Locale
    ): String {
        return amount.toInt().toString()
    }
}
