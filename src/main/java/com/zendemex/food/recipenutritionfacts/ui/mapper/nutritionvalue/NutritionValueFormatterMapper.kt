/*
 * Chooses a formatter for a nutrient type string by testing it against RecipeNutritionType
 * constants in turn. A constant matches if the string equals its handle or its id. Energy in kcal
 * or kJ and cholesterol get whole-number formatting, sodium gets the country-dependent salt
 * formatter, and fat gets its own formatter. Every other type, known or unknown, gets the generic
 * formatter. Each call creates a new formatter instance.
 */
package com.zendemex.food.recipenutritionfacts.ui.mapper.nutritionvalue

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

class NutritionValueFormatterMapper {
    fun makeFormatter(
        nutritionValueType: String
    ): NutritionValueFormatter = when {
        // Branches are tested from top to bottom, so the first constant whose handle or id equals
        // the string decides the result.
        ENERGY_KCAL_TYPE.isHandle(nutritionValueType) -> {
            ToIntegerNutritionValueFormatter()
        }

        ENERGY_KJ_TYPE.isHandle(nutritionValueType) -> {
            ToIntegerNutritionValueFormatter()
        }

        SODIUM_TYPE.isHandle(nutritionValueType) -> {
            SaltNutritionValueFormatter()
        }

        FAT_TYPE.isHandle(nutritionValueType) -> {
            FatNutritionValueFormatter()
        }

        CHOLESTEROL_TYPE.isHandle(nutritionValueType) -> {
            ToIntegerNutritionValueFormatter()
        }

        // This branch returns the same formatter as the else branch, so these five types are
        // formatted exactly like an unrecognized string.
        SATURATED_FAT_TYPE.isHandle(nutritionValueType) ||
            CARBOHYDRATE_TYPE.isHandle(nutritionValueType) ||
            SUGAR_TYPE.isHandle(nutritionValueType) ||
            DIETARY_FIBER_TYPE.isHandle(nutritionValueType) ||
            PROTEIN_TYPE.isHandle(nutritionValueType) -> {
            GenericNutritionValueFormatter()
        }

        else -> {
            GenericNutritionValueFormatter()
        }
    }

    /**
     * The comparison is exact and case-sensitive, so a string that differs only in case or spacing
     * falls through to the generic formatter.
     */
    private infix fun RecipeNutritionType.isHandle(type: String) = type == handle || type == id
}
