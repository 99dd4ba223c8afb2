/*
 * Applies one add-on quantity update in place to a mutable selected-meals list, matching entries
 * by recipeId. A positive quantity replaces an existing entry or appends a new one. A zero or
 * negative quantity removes an existing entry.
 */
package com.zendemex.food.mealselection.data.handler

import com.zendemex.food.mealselection.domain.MealsSelectionRepository
import com.zendemex.food.mealselection.model.SelectedMeal

internal class AddonUpdateParamsHandler {
    @Suppress("ComplexMethod")
    fun update(
        params: MealsSelectionRepository.UpdateParams.Addon,
        selectedMeals: MutableList<SelectedMeal>,
    ) {
        // Only the first entry with this recipeId is considered. The result is -1 when there is no
        // match.
        var addonToUpdateIndex = selectedMeals.indexOfFirst { it.recipeId == params.recipeId }
        val isExist = addonToUpdateIndex != -1
        val isQuantityPositive = params.quantity > 0

        // If the recipe is absent and the quantity is not positive, no branch matches and the list
        // is left unchanged.
        when {
            isExist && !isQuantityPositive -> selectedMeals.removeAt(addonToUpdateIndex)
            // The entry is rebuilt from params rather than copied, so any SelectedMeal field not
            // passed here, such as modularAddons, takes its default instead of keeping the old
            // value.
            isExist && isQuantityPositive ->
                selectedMeals[addonToUpdateIndex] = SelectedMeal(
                    recipeId = params.recipeId,
                    preSelectedQuantity = params.preSelectedQuantity,
                    quantity = params.quantity,
                )

            !isExist && isQuantityPositive ->
                selectedMeals.add(
                    SelectedMeal(
                        recipeId = params.recipeId,
                        preSelectedQuantity = params.preSelectedQuantity,
                        quantity = params.quantity,
                    ),
                )
        }
    }
}
