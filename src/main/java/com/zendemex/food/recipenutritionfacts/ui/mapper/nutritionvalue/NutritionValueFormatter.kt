/*
 * Contract for turning one nutrient amount into display text; implementations may ignore some
 * arguments.
 */
package com.zendemex.food.recipenutritionfacts.ui.mapper.nutritionvalue

import java.util.Locale

interface NutritionValueFormatter {
    fun format(amount: Float, isEuropeanCountry: Boolean, isPerServing: Boolean, locale: Locale): String
}
