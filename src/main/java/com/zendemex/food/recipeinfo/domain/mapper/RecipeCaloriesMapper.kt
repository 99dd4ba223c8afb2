/*
 * Contract that reduces a recipe's nutrition entries to one Calories value for display.
 */
package com.zendemex.food.recipeinfo.domain.mapper

import com.zendemex.food.recipe.api.domain.model.RecipeNutrition
import com.zendemex.food.recipeinfo.domain.model.Calories

internal interface RecipeCaloriesMapper {

    fun getCalories(nutritionsList: List<RecipeNutrition>): Calories
}
