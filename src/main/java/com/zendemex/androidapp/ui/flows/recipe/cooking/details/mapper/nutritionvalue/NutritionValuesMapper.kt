/*
 * Turns recipe nutrition entries into display models, either per serving or scaled to per 100 g.
 * Each entry's type id picks a formatter from the factory. The formatted number is then joined
 * with the unit by RecipeUtils. The country only decides the European flag, and the per-serving
 * flag is fixed by the method that was called.
 */
package com.zendemex.androidapp.ui.flows.recipe.cooking.details.mapper.nutritionvalue

import com.zendemex.androidapp.util.Constants
import com.zendemex.androidapp.util.RecipeUtils
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.recipe.repository.model.RecipeNutrition
import com.zendemex.features.food.recipepreview.ui.model.details.NutritionValueUiModel
import java.util.Locale

class NutritionValuesMapper {

    /**
     * Amounts are shown as stored. The per-serving flag passed down is true, so the generic
     * formatter rounds to one decimal.
     */
    fun toNutritionValuesPerServing(
        nutritionOldValues: List<RecipeNutrition>,
        country: Country,
        locale: Locale
    ): List<NutritionValueUiModel> {
        return nutritionOldValues.asSequence()
            .filter {
                // Entries with an empty name, type or unit are dropped, so the output can be
                // shorter than the input. The order of the kept entries is preserved.
                !it.name.isEmpty() && !it.type.isEmpty() && !it.unit.isEmpty()
            }
            .map {
                val value = NutritionValueFormatterFactory
                    .makeFormatter(it.type)
                    .format(it.amount, isEuropeanCountry(country), true, locale)
                NutritionValueUiModel(it.name, RecipeUtils.formatNutritionValue(value, it.unit))
            }
            .toList()
    }

    /**
     * Scales each amount by the serving size before formatting, and passes false as the
     * per-serving flag so the generic formatter keeps up to two decimals.
     */
    fun toNutritionValuesPer100g(
        nutritionOldValues: List<RecipeNutrition>,
        country: Country,
        locale: Locale,
        servingSize: Int
    ): List<NutritionValueUiModel> {
        // A zero or negative serving size yields an empty list instead of a division by zero or
        // negative values.
        if (servingSize <= 0) {
            return emptyList()
        }
        return nutritionOldValues.asSequence()
            .filter {
                !it.name.isEmpty() && !it.type.isEmpty() && !it.unit.isEmpty()
            }
            .map {
                // For example, 10 in a serving of 250 gives 10 / 250 * 100 = 4.0.
                val nutritionOldValuePer100g = getNutritionValuePerServingSize(servingSize, it.amount)
                val value = NutritionValueFormatterFactory
                    .makeFormatter(it.type!!)
                    .format(nutritionOldValuePer100g, isEuropeanCountry(country), false, locale)
                val name = it.name!!
                val formattedValue = RecipeUtils.formatNutritionValue(value, it.unit)
                NutritionValueUiModel(name, formattedValue)
            }
            .toList()
    }

    /**
     * The code is uppercased before the lookup, so "de" and "DE" give the same result.
     */
    private fun isEuropeanCountry(country: Country) =
        Constants.EEA_COUNTRY_CODES.contains(country.code.uppercase())

    /**
     * The division is done in Float, so it is not integer division: 3 / 200 * 100 gives 1.5.
     */
    private fun getNutritionValuePerServingSize(servingSize: Int, oldValuePerServingSize: Float) =
        (oldValuePerServingSize / servingSize) * 100
}
