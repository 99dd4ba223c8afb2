/*
 * Chooses a nutrition value formatter from a nutrient type id and returns a new instance on every
 * call.
 */
package com.zendemex.androidapp.ui.flows.recipe.cooking.details.mapper.nutritionvalue

import com.zendemex.features.food.recipepreview.ui.mapper.details.nutrition.nutritionvalue.NutritionValueFormatter

object NutritionValueFormatterFactory {

    /**
     * The match is exact: three ids get whole-number output, one gets the fat formatter, one gets
     * the salt formatter, and any other id falls back to the generic formatter.
     */
    internal fun makeFormatter(nutritionValueType: String): NutritionValueFormatter =
        when (nutritionValueType) {
            "57b42a48b7e8697d4b305304",
            "57b42a48b7e8697d4b30530c",
            "57b42a48b7e8697d4b30530d" -> ToIntegerNutritionValueFormatter()
            "57b42a48b7e8697d4b305307" -> FatNutritionValueFormatter()
            "57b42a48b7e8697d4b30530b" -> SaltNutritionValueFormatter()
            else -> GenericNutritionValueFormatter()
        }
}
