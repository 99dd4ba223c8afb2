/*
 * Formats a fat amount as a locale-aware decimal with one or two fraction digits, and ignores the
 * country and per-serving flags.
 */
package com.zendemex.androidapp.ui.flows.recipe.cooking.details.mapper.nutritionvalue

import com.zendemex.features.food.recipepreview.ui.mapper.details.nutrition.nutritionvalue.NutritionValueFormatter
import java.text.DecimalFormat
import java.util.Locale

class FatNutritionValueFormatter : NutritionValueFormatter {
    override fun format(
        amount: Float,
        isEuropeanCountry: Boolean,
        isPerServing: Boolean,
        locale: Locale
    ): String {
        // A new DecimalFormat is built on each call, so 3.456 shows as 3.46 and 3 as 3.0 in an
        // English locale.
        val decimalFormat = DecimalFormat.getInstance(locale).apply {
            maximumFractionDigits = 2
            minimumFractionDigits = 1
        }
        return decimalFormat.format(amount)
    }
}
