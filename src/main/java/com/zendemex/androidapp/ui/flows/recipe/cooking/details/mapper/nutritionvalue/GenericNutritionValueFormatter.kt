/*
 * Formats nutrients that have no dedicated formatter, with rounding that depends on whether the
 * amount is per serving or per 100 g.
 */
package com.zendemex.androidapp.ui.flows.recipe.cooking.details.mapper.nutritionvalue

import com.zendemex.features.food.recipepreview.ui.mapper.details.nutrition.nutritionvalue.NutritionValueFormatter
import java.text.DecimalFormat
import java.util.Locale

class GenericNutritionValueFormatter : NutritionValueFormatter {
    override fun format(
        amount: Float,
        isEuropeanCountry: Boolean,
        isPerServing: Boolean,
        locale: Locale
    ): String {
        // Per serving: exactly one fraction digit; otherwise one to two fraction digits
        val useOneDecimal = isPerServing
        return if (useOneDecimal) {
            // In this format the locale sets the decimal separator, so 12.34 becomes "12.3" in
            // English and "12,3" in German.
            String.format(locale, "%.1f", amount)
        } else {
            // Per 100 g values keep at most two fraction digits and at least one, so 5 shows as
            // 5.0 and 5.678 as 5.68.
            val decimalFormat = DecimalFormat.getInstance(locale).apply {
                maximumFractionDigits = 2
                minimumFractionDigits = 1
            }
            decimalFormat.format(amount)
        }
    }
}
