/*
 * Formats nutrients that have no dedicated rule: per-serving amounts get exactly one decimal and
 * per-100 g amounts get one or two.
 */
package com.zendemex.features.food.recipepreview.ui.mapper.details.nutrition.nutritionvalue

import java.text.NumberFormat
import java.util.Locale

internal class GenericNutritionValueFormatter : NutritionValueFormatter {

    /**
     * Per serving in an English locale, 4 shows as 4.0 and 12.46 as 12.5.
     */
    override fun format(amount: Float, isEuropeanCountry: Boolean, isPerServing: Boolean, locale: Locale) =
        if (isPerServing) String.format(locale, "%.1f", amount) else NumberFormat.getInstance(locale).apply {
            maximumFractionDigits = 2
            minimumFractionDigits = 1
        }.format(amount)
}
