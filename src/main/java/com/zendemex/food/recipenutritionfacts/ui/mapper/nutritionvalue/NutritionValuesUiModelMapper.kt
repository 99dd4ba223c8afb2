/*
 * Turns recipe nutrition entries into display rows of name and formatted amount with unit. Amounts
 * are shown either as stored per serving or rescaled to per 100 g with the serving size. Both
 * paths drop entries whose name, type or unit is empty, and they keep the input order. Each path
 * picks a formatter from the entry's type and passes a flag saying whether the country code is in
 * a fixed list.
 */
package com.zendemex.food.recipenutritionfacts.ui.mapper.nutritionvalue

import com.zendemex.data.configuration.model.Country
import com.zendemex.food.recipe.api.domain.model.RecipeNutrition
import com.zendemex.features.food.recipepreview.ui.model.details.NutritionValueUiModel
import java.util.Locale

class NutritionValuesUiModelMapper(private val nutritionValueFormatterMapper: NutritionValueFormatterMapper) {

    fun toNutritionValuesPerServing(
        nutritionOldValues: List<RecipeNutrition>,
        country: Country,
        locale: Locale
    ): List<NutritionValueUiModel> {
        return nutritionOldValues
            .asSequence()
            .filter { it.name.isNotEmpty() && it.type.isNotEmpty() && it.unit.isNotEmpty() }
            .map {
                val formattedValue = nutritionValueFormatterMapper
                    .makeFormatter(it.type)
                    .format(it.amount, isEuropeanCountry(country), true, locale)
                // The unit follows after a single space, for example "3.5 g".
                NutritionValueUiModel(it.name, "$formattedValue ${it.unit}")
            }
            .toList()
    }

    fun toNutritionValuesPer100g(
        nutritionOldValues: List<RecipeNutrition>,
        country: Country,
        locale: Locale,
        servingSize: Int
    ): List<NutritionValueUiModel> {
        // A zero serving size would divide by zero and a negative one would flip signs, so no rows
        // are returned in either case.
        if (servingSize <= 0) return emptyList()

        return nutritionOldValues
            .asSequence()
            .filter { it.name.isNotEmpty() && it.type.isNotEmpty() && it.unit.isNotEmpty() }
            .map {
                // For example, 12 g in a 300 g serving gives 12 / 300 * 100 = 4.0.
                val value = getNutritionValuePerServingSize(servingSize, it.amount)
                val formattedValue = nutritionValueFormatterMapper
                    .makeFormatter(it.type)
                    .format(value, isEuropeanCountry(country), false, locale)
                NutritionValueUiModel(it.name, "$formattedValue ${it.unit}")
            }
            .toList()
    }

    private fun isEuropeanCountry(country: Country): Boolean {
        // Uppercasing the code lets "de" and "DE" both match the uppercase list.
        return EEA_COUNTRY_CODES.contains(country.codeFromLocale.uppercase())
    }

    private fun getNutritionValuePerServingSize(servingSize: Int, amount: Float): Float {
        val multiplier = 100
        return (amount / servingSize) * multiplier
    }

    private companion object {
        private val EEA_COUNTRY_CODES = arrayOf(
            "AT", "BE", "CH", "DE", "DK", "ES", "FR", "GB", "IT", "IE", "LU", "NL", "SE", "NO"
        )
    }
}
