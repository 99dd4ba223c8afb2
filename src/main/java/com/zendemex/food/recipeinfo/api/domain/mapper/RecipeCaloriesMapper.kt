/*
 * Declares the contract for turning a recipe's nutrition entries into a single Calories value.
 */
package com.zendemex.food.recipeinfo.api.domain.mapper

import com.zendemex.food.recipe.api.domain.model.RecipeNutrition
import com.zendemex.food.recipeinfo.api.domain.model.Calories

interface RecipeCaloriesMapper {
    fun getCalories(nutritionsList: List<RecipeNutrition>): Calories
}
