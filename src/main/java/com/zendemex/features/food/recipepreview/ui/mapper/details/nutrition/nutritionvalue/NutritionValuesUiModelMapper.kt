/*
 * Builds display rows that pair a nutrient name with its formatted amount and unit, either per
 * serving or rescaled to per 100 g. Entries missing a name, type or unit are dropped. Each
 * remaining type picks its formatter through NutritionValueFormatterMapper, and the country
 * decides whether salt keeps its decimals.
 */
package com.zendemex.features.food.recipepreview.ui.mapper.details.nutrition.nutritionvalue

import com.zendemex.data.configuration.model.Country
import com.zendemex.features.food.recipepreview.ui.model.details.NutritionValueUiModel
import com.zendemex.food.recipe.api.domain.model.RecipeNutrition
import java.util.Locale

class NutritionValuesUiModelMapper(
    private val nutritionValueFormatterMapper: NutritionValueFormatterMapper
) {

    fun toNutritionValuesPerServing(
        nutritionOldValues: List<RecipeNutrition>,
        country: Country,
        locale: Locale
    ): List<NutritionValueUiModel> {
        return nutritionOldValues.asSequence()
            .filter { it.name.isNotEmpty() && it.type.isNotEmpty() && it.unit.isNotEmpty() }
            .map {
                val nutritionValueFormatter = nutritionValueFormatterMapper.makeFormatter(it.type)
                // Passing true selects per-serving formatting, which only the generic formatter
                // treats differently.
                val nutritionValue = nutritionValueFormatter.format(it.amount, country.isEuropeanCountry(), true, locale)
                // The amount and unit are joined with one space, as in "2.5 g".
                NutritionValueUiModel(
                    it.name,
                    "$nutritionValue ${it.unit}"
                )
            }.toList()
    }

    fun toNutritionValuesPer100g(
        nutritionOldValues: List<RecipeNutrition>,
        country: Country,
        locale: Locale,
        servingSize: Int
    ): List<NutritionValueUiModel> {
        // A serving size of zero or less yields no rows, which also avoids dividing by zero below.
        return if (servingSize <= 0) {
            emptyList()
        } else {
            nutritionOldValues.asSequence()
                .filter { it.name.isNotEmpty() && it.type.isNotEmpty() && it.unit.isNotEmpty() }
                .map {
                    val amount = getNutritionValuePerServingSize(servingSize, it.amount)
                    val nutritionValueFormatter = nutritionValueFormatterMapper.makeFormatter(it.type)
                    val nutritionValue = nutritionValueFormatter.format(amount, country.isEuropeanCountry(), false, locale)
                    NutritionValueUiModel(
                        it.name,
                        "$nutritionValue ${it.unit}"
                    )
                }.toList()
        }
    }

    /**
     * The code is uppercased before matching, so "de" counts as European.
     */
    private fun Country.isEuropeanCountry(): Boolean =
        EEA_COUNTRY_CODES.contains(codeFromLocale.uppercase(Locale.ROOT))

    /**
     * For example, 5 g in a 250 g serving gives 5 / 250 * 100 = 2.0.
     */
    private fun getNutritionValuePerServingSize(servingSize: Int, amount: Float): Float =
        amount / servingSize * 100

    private companion object {

        val EEA_COUNTRY_CODES = arrayOf("AT", "BE", "CH", "DE", "DK", "ES", "FR", "GB", "IT", "IE", "LU", "NL", "SE", "NO")
    }
}
