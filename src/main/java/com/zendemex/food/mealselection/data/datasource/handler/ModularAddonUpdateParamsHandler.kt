/*
 * Toggles one modular addon index on a recipe's entry in the selection list. The entry is looked
 * up once in update and handed to a select or unselect path chosen by the selection action.
 * Selecting creates a Course entry with quantity 0 when the recipe is not yet selected.
 * Unselecting filters the index out and drops the whole entry once it has no quantity and no
 * addons left.
 */
package com.zendemex.food.mealselection.data.datasource.handler

import com.zendemex.food.mealselection.domain.MealsSelectionRepository
import com.zendemex.food.mealselection.model.ModularAddonSelection
import com.zendemex.food.mealselection.model.SelectedMeal

internal class ModularAddonUpdateParamsHandler :
    UpdateParamsHandler<MealsSelectionRepository.UpdateParams.ModularAddon> {

    override fun update(
        params: MealsSelectionRepository.UpdateParams.ModularAddon,
        selectedMeals: MutableList<SelectedMeal>,
    ) {
        val selectedMeal = selectedMeals.find { it.recipeId == params.recipeId }
        val recipeId = params.recipeId
        when (val selectionAction = params.selectionAction) {
            is MealsSelectionRepository.UpdateParams.ModularAddon.SelectionAction.Selected -> {
                selectModularAddon(selectedMeals, recipeId, selectionAction.modularAddonIndex, selectedMeal)
            }

            is MealsSelectionRepository.UpdateParams.ModularAddon.SelectionAction.UnSelected -> {
                unselectModularAddon(selectedMeals, recipeId, selectionAction.modularAddonIndex, selectedMeal)
            }
        }
    }

    private fun selectModularAddon(
        selectedMeals: MutableList<SelectedMeal>,
        recipeId: String,
        modularAddonIndex: Int,
        selectedMeal: SelectedMeal?,
    ) {
        if (selectedMeal == null) {
            selectedMeals.add(
                SelectedMeal(
                    recipeId = recipeId,
                    quantity = 0,
                    type = SelectedMeal.Type.Course,
                    modularAddons = listOf(
                        ModularAddonSelection.Selected(
                            index = modularAddonIndex,
                        )
                    )
                )
            )
        } else {
            // Appends without checking for duplicates, so selecting index 2 twice leaves two items
            // with index 2; quantity and type are kept.
            selectedMeals[selectedMeals.indexOf(selectedMeal)] =
                selectedMeal.copy(modularAddons = selectedMeal.modularAddons.toMutableList() + ModularAddonSelection.Selected(
                    index = modularAddonIndex
                ))
        }
    }

    private fun unselectModularAddon(
        selectedMeals: MutableList<SelectedMeal>,
        recipeId: String,
        modularAddonIndex: Int,
        selectedMeal: SelectedMeal?,
    ) {
        // Unselecting on a recipe with no entry does nothing.
        if (selectedMeal == null) return
        // Every occurrence of the index is removed, so duplicates from repeated selects all go at
        // once.
        selectedMeal.modularAddons.removeModularAddon(modularAddonIndex)
            .let { addons ->
                if (selectedMeal.quantity <= 0 && addons.isEmpty()) {
                    // e.g. quantity 0 with addons [1, 3]: unselecting 3 keeps the entry with [1],
                    // then unselecting 1 leaves none and removes it; a positive quantity keeps the
                    // entry.
                    selectedMeals.remove(selectedMeal)
                } else {
                    selectedMeals[selectedMeals.indexOf(selectedMeal)] =
                        selectedMeal.copy(modularAddons = addons)
                }
            }
    }

    /**
     * Returns a new list of the items whose index differs and leaves the receiver unchanged.
     */
    private fun List<ModularAddonSelection.Selected>.removeModularAddon(modularAddonIndex: Int): MutableList<ModularAddonSelection.Selected> {
        val result = mutableListOf<ModularAddonSelection.Selected>()
        this.toMutableList().apply {
            forEach {
                if (it.index != modularAddonIndex) {
                    result.add(it)
                }
            }
        }
        return result
    }
}
