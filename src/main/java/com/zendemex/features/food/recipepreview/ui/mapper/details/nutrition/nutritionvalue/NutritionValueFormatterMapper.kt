package com.zendemex.features.food.recipepreview.ui.mapper.details.nutrition.nutritionvalue

import com.zendemex.food.recipe.api.domain.model.RecipeNutritionType
import com.zendemex.food.recipe.api.domain.model.RecipeNutritionType.CARBOHYDRATE_TYPE
import com.zendemex.food.recipe.api.domain.model.RecipeNutritionType.CHOLESTEROL_TYPE
import com.zendemex.food.recipe.api.domain.model.RecipeNutritionType.DIETARY_FIBER_TYPE
import com.zendemex.food.recipe.api.domain.model.RecipeNutritionType.ENERGY_KCAL_TYPE
import com.zendemex.food.recipe.api.domain.model.RecipeNutritionType.ENERGY_KJ_TYPE
import com.zendemex.food.recipe.api.domain.model.RecipeNutritionType.FAT_TYPE
import com.zendemex.food.recipe.api.domain.model.RecipeNutritionType.PROTEIN_TYPE
import com.zendemex.food.recipe.api.domain.model.RecipeNutritionType.SATURATED_FAT_TYPE
import com.zendemex.food.recipe.api.domain.model.RecipeNutritionType.SODIUM_TYPE
import com.zendemex.food.recipe.api.domain.model.RecipeNutritionType.SUGAR_TYPE

/**
 * {@link NutritionValueFormatterMapper} is responsible of creating Nutrition value formatter specific loc related logic when necessary
 */
class NutritionValueFormatterMapper {

    /**
     * Numbers should be displayed as follows:
     * Energy:
     * - No digits or decimals for Kcal
     * - No digits or decimals for KJ
     * Fat:
     * - one or two decimals
     * Salt:
     * - one or two decimals for European countries
     * - no digits or decimals elsewhere
     * Cholesterol:
     * - No digits or decimals
     */
    fun makeFormatter(nutritionValueType: String): NutritionValueFormatter {
        // The first matching branch wins. A type string matching several entries takes the
        // earliest one.
        return when {
            ENERGY_KCAL_TYPE.isHandle(nutritionValueType) -> ToIntegerNutritionValueFormatter()
            ENERGY_KJ_TYPE.isHandle(nutritionValueType) -> ToIntegerNutritionValueFormatter()
            SODIUM_TYPE.isHandle(nutritionValueType) -> SaltNutritionValueFormatter()
            FAT_TYPE.isHandle(nutritionValueType) -> FatNutritionValueFormatter()
            CHOLESTEROL_TYPE.isHandle(nutritionValueType) -> ToIntegerNutritionValueFormatter()
            // These types get the same formatter as unknown types. Listing them keeps the mapping
            // explicit without changing the result.
            SATURATED_FAT_TYPE.isHandle(nutritionValueType) ||
                CARBOHYDRATE_TYPE.isHandle(nutritionValueType) ||
                SUGAR_TYPE.isHandle(nutritionValueType) ||
                DIETARY_FIBER_TYPE.isHandle(nutritionValueType) ||
                PROTEIN_TYPE.isHandle(nutritionValueType) -> GenericNutritionValueFormatter()
            else -> GenericNutritionValueFormatter()
        }
    }

    /**
     * A nutrient matches when the string equals either its handle or its id, so callers may pass
     * either form.
     */
    private fun RecipeNutritionType.isHandle(type: String) = handle == type || id == type
}
