/*
 * Drops every entry whose recipe id matches, whatever its type, quantity or modular addons; a
 * recipe that is not present leaves the list unchanged.
 */
package com.zendemex.food.mealselection.data.datasource.handler

import com.zendemex.food.mealselection.domain.MealsSelectionRepository
import com.zendemex.food.mealselection.model.SelectedMeal

internal class DiscardRecipeSelectionUpdateParamsHandler :
    UpdateParamsHandler<MealsSelectionRepository.UpdateParams.DiscardRecipeSelection> {

    override fun update(
        params: MealsSelectionRepository.UpdateParams.DiscardRecipeSelection,
        selectedMeals: MutableList<SelectedMeal>
    ) {
        selectedMeals.removeIf { it.recipeId == params.recipeId }
    }
}
