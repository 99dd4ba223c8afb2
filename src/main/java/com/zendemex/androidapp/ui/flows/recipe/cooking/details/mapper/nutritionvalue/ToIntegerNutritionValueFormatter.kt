/*
 * Shows a nutrient amount as a whole number, ignoring the locale, the country and the per-serving
 * flag.
 */
package com.zendemex.androidapp.ui.flows.recipe.cooking.details.mapper.nutritionvalue

import com.zendemex.features.food.recipepreview.ui.mapper.details.nutrition.nutritionvalue.NutritionValueFormatter
import java.util.Locale

class ToIntegerNutritionValueFormatter : NutritionValueFormatter {
    override fun format(
        amount: Float,
        isEuropeanCountry: Boolean,
        isPerServing: Boolean,
        locale: Locale
    ): String {
        // toInt truncates toward zero, so 7.9 shows as 7 and 0.4 as 0.
        return amount.toInt().toString()
    }
}
