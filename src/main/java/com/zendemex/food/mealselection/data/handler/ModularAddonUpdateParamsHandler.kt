/*
 * Applies a select or unselect action for one modular add-on index on a meal in a mutable
 * selected-meals list, keyed by recipeId. update finds the meal's position once and passes it to
 * the helper, which locates the same first match again with find. Selecting appends the index to
 * the meal's modularAddons and creates a zero-quantity meal if none exists. Unselecting drops that
 * index and removes the meal once it has no positive quantity and no add-ons left.
 */
package com.zendemex.food.mealselection.data.handler

import com.zendemex.food.mealselection.domain.MealsSelectionRepository
import com.zendemex.food.mealselection.model.ModularAddonSelection
import com.zendemex.food.mealselection.model.SelectedMeal

internal class ModularAddonUpdateParamsHandler {
    fun update(
        params: MealsSelectionRepository.UpdateParams.ModularAddon,
        selectedMeals: MutableList<SelectedMeal>,
    ) {
        // This is -1 when the recipe is absent. Each helper uses it only after find has located
        // the meal, so it is then a valid position.
        val addonToUpdateIndex = selectedMeals.indexOfFirst { it.recipeId == params.recipeId }

        when (val action = params.selectionAction) {
            is MealsSelectionRepository.UpdateParams.ModularAddon.SelectionAction.Selected ->
                selectModularAddon(selectedMeals, params.recipeId, action.modularAddonIndex, addonToUpdateIndex)
            is MealsSelectionRepository.UpdateParams.ModularAddon.SelectionAction.UnSelected ->
                unselectModularAddon(selectedMeals, params.recipeId, action.modularAddonIndex, addonToUpdateIndex)
        }
    }

    private fun selectModularAddon(
        selectedMeals: MutableList<SelectedMeal>,
        recipeId: String,
        modularAddonIndex: Int,
        mealToUpdateIndex: Int,
    ) {
        val selectedMeal = selectedMeals.find { it.recipeId == recipeId }
        if (selectedMeal == null) {
            // The meal exists only to carry the add-on, so its quantity is 0.
            selectedMeals.add(
                SelectedMeal(
                    recipeId = recipeId,
                    quantity = 0,
                    modularAddons = listOf(ModularAddonSelection.Selected(modularAddonIndex)),
                ),
            )
        } else {
            selectedMeals[mealToUpdateIndex] =
                selectedMeal.copy(
                    modularAddons = selectedMeal.modularAddons.toMutableList().apply {
                        // No duplicate check is made, so selecting the same index twice stores two
                        // entries.
                        add(ModularAddonSelection.Selected(modularAddonIndex))
                    },
                )
        }
    }

    private fun unselectModularAddon(
        selectedMeals: MutableList<SelectedMeal>,
        recipeId: String,
        modularAddonIndex: Int,
        mealToUpdateIndex: Int,
    ) {
        // Unselecting on a recipe that is not in the list is a no-op.
        val selectedMeal = selectedMeals.find { it.recipeId == recipeId } ?: return
        val updatedModularAddons = removeModularAddon(selectedMeal.modularAddons, modularAddonIndex)
        val mealHasPositiveQuantity = selectedMeal.quantity > 0
        val anyModularAddonWasSelected = updatedModularAddons.isNotEmpty()
        // For example, a meal with quantity 0 and addons [Selected(2)] is removed when index 2 is
        // unselected. With quantity 1, the meal stays with an empty addon list.
        val shouldMealBeRemoved = !mealHasPositiveQuantity && !anyModularAddonWasSelected

        if (shouldMealBeRemoved) {
            selectedMeals.removeAt(mealToUpdateIndex)
        } else {
            selectedMeals[mealToUpdateIndex] =
                selectedMeal.copy(modularAddons = updatedModularAddons)
        }
    }

    /**
     * Every entry with the given index is dropped, not just one, so repeated selections of that
     * index disappear together.
     */
    private fun removeModularAddon(
        modularAddons: List<ModularAddonSelection.Selected>,
        modularAddonIndex: Int,
    ): List<ModularAddonSelection.Selected> =
        modularAddons
            .toMutableList()
            .filter { it.index != modularAddonIndex }
}
