/*
 * Truncates amounts toward zero, ignoring every flag and the locale, so 4.9 shows as 4.
 */
package com.zendemex.features.food.recipepreview.ui.mapper.details.nutrition.nutritionvalue

import java.util.Locale

internal class ToIntegerNutritionValueFormatter : NutritionValueFormatter {

    override fun format(amount: Float, isEuropeanCountry: Boolean, isPerServing: Boolean, locale: Locale) =
        amount.toInt().toString()
}
