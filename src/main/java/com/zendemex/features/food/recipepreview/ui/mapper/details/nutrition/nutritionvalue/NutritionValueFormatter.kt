/*
 * Turns a nutrient amount into display text for a locale. Implementations may ignore any flag.
 */
package com.zendemex.features.food.recipepreview.ui.mapper.details.nutrition.nutritionvalue

import java.util.Locale

interface NutritionValueFormatter {

    fun format(amount: Float, isEuropeanCountry: Boolean, isPerServing: Boolean, locale: Locale): String
}
