/*
 * Formats fat amounts with the locale's number format, always showing one or two fraction digits
 * whatever the country or serving basis.
 */
package com.zendemex.features.food.recipepreview.ui.mapper.details.nutrition.nutritionvalue

import java.text.NumberFormat
import java.util.Locale

internal class FatNutritionValueFormatter : NutritionValueFormatter {

    override fun format(amount: Float, isEuropeanCountry: Boolean, isPerServing: Boolean, locale: Locale) =
        NumberFormat.getInstance(locale).apply {
            maximumFractionDigits = 2
            // A minimum of one keeps whole amounts from losing their decimal, so 3 shows as 3.0.
            minimumFractionDigits = 1
        }.format(amount)
}
