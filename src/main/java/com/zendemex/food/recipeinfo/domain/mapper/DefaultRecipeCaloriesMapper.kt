/*
 * Picks the calorie figure for a recipe. The first kcal entry with a positive amount wins, matched
 * in any case. Failing that, the first positive kJ entry is used, and otherwise Calories.empty.
 * The amount is cut toward zero by toInt, so 412.9 kcal gives "412". The unit text is kept as
 * written, so "KCAL" stays "KCAL".
 */
package com.zendemex.food.recipeinfo.domain.mapper

import com.zendemex.food.recipe.api.domain.model.RecipeNutrition
import com.zendemex.food.recipeinfo.api.domain.mapper.RecipeCaloriesMapper
import com.zendemex.food.recipeinfo.api.domain.model.Calories

/**
 * Maps a list of [RecipeNutrition] in to the [Calories] for a recipe
 */
public class DefaultRecipeCaloriesMapper : RecipeCaloriesMapper {

    override fun getCalories(nutritionsList: List<RecipeNutrition>): Calories {
        val kcalRecipeNutrition = nutritionsList.findNutrition("kcal")

        if (kcalRecipeNutrition != null) {
            return Calories(kcalRecipeNutrition.amount.toInt().toString(), kcalRecipeNutrition.unit)
        } else {
            val kjRecipeNutrition = nutritionsList.findNutrition("kJ")
            return if (kjRecipeNutrition != null) {
                Calories(kjRecipeNutrition.amount.toInt().toString(), kjRecipeNutrition.unit)
            } else {
                Calories.empty
            }
        }
    }

    /**
     * Entries with a zero or negative amount are skipped, so a 0 kcal entry lets a kJ entry be
     * used instead.
     */
    private fun List<RecipeNutrition>.findNutrition(unit: String) = firstOrNull { recipeNutrition ->
        recipeNutrition.unit.equals(unit, ignoreCase = true) && recipeNutrition.amount > 0.0f
    }
}
