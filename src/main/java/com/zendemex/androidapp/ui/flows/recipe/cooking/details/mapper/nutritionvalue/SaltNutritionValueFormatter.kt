/*
 * Formats salt as a decimal for European countries and as a truncated whole number elsewhere.
 */
package com.zendemex.androidapp.ui.flows.recipe.cooking.details.mapper.nutritionvalue

import com.zendemex.features.food.recipepreview.ui.mapper.details.nutrition.nutritionvalue.NutritionValueFormatter
import java.util.Locale

class SaltNutritionValueFormatter : NutritionValueFormatter {
    override fun format(
        amount: Float,
        isEuropeanCountry: Boolean,
        isPerServing: Boolean,
        locale: Locale
    ): String {
        // In the non-European case toInt drops the fraction instead of rounding, so 1.9 shows as
        // 1. In the European case 1.256 shows as 1.26.
        return if (isEuropeanCountry) FatNutritionValueFormatter().format(amount, isEuropeanCountry, isPerServing, locale) else amount.toInt().toString()
    }
}
