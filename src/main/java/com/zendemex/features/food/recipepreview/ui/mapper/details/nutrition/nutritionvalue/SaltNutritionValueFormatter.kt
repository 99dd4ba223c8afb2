package com.zendemex.features.food.recipepreview.ui.mapper.details.nutrition.nutritionvalue

import java.text.NumberFormat
import java.util.Locale

/**
 * Numbers should be displayed as follows:
 * Salt:
 * - one or two decimals for European countries
 * - no digits or decimals elsewhere
 */
internal class SaltNutritionValueFormatter : NutritionValueFormatter {

    /**
     * Only the European flag matters here; the serving mode and locale are ignored outside Europe.
     */
    override fun format(amount: Float, isEuropeanCountry: Boolean, isPerServing: Boolean, locale: Locale) =
        if (isEuropeanCountry) {
            NumberFormat.getInstance(locale).apply {
                maximumFractionDigits = 2
                minimumFractionDigits = 1
            }.format(amount)
        } else {
            // toInt truncates toward zero, so 2.9 shows as "2".
            amount.toInt().toString()
        }
}
