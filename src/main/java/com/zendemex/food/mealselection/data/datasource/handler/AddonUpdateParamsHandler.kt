/*
 * Applies an addon quantity change to the mutable selection list in place, keyed by recipe id, by
 * adding a new entry, removing the existing one or replacing it. The entry type comes from the
 * isPreselectable flag on each update, so an update can switch an entry between plain and
 * preselectable addon.
 */
package com.zendemex.food.mealselection.data.datasource.handler

import com.zendemex.food.mealselection.domain.MealsSelectionRepository
import com.zendemex.food.mealselection.model.SelectedMeal

internal class AddonUpdateParamsHandler :
    UpdateParamsHandler<MealsSelectionRepository.UpdateParams.Addon> {

    override fun update(
        params: MealsSelectionRepository.UpdateParams.Addon,
        selectedMeals: MutableList<SelectedMeal>
    ) {
        val currentlySelectedMeal = selectedMeals.find { it.recipeId == params.recipeId }
        val isAlreadySelected = currentlySelectedMeal != null

        val isQuantityZero = params.quantity < 1
        val isPreSelectedQuantityZero = params.preSelectedQuantity < 1

        // An unknown recipe with quantity below 1 is ignored even when preSelectedQuantity is
        // positive, so this handler never creates a zero-quantity entry.
        if (!isAlreadySelected && isQuantityZero) return

        currentlySelectedMeal.let { addon ->
            when {
                addon == null -> {
                    selectedMeals.add(
                        SelectedMeal(
                            recipeId = params.recipeId,
                            quantity = params.quantity,
                            type = getSelectedMealType(params.isPreselectable),
                            preSelectedQuantity = params.preSelectedQuantity
                        )
                    )
                }

                // Removal needs both counts below 1; e.g. quantity 0 with preSelectedQuantity 2
                // falls to the else branch and keeps the entry with quantity 0.
                isQuantityZero && isPreSelectedQuantityZero -> {
                    selectedMeals.remove(addon)
                }

                else -> {
                    // Builds a fresh SelectedMeal instead of copying the old one, so type and
                    // preSelectedQuantity are both taken from params.
                    selectedMeals.find { it.recipeId == params.recipeId }?.let { selectedMeal ->
                        selectedMeals[selectedMeals.indexOf(selectedMeal)] = SelectedMeal(
                            recipeId = params.recipeId,
                            quantity = params.quantity,
                            type = getSelectedMealType(params.isPreselectable),
                            preSelectedQuantity = params.preSelectedQuantity
                        )
                    }
                }
            }
        }
    }

    private fun getSelectedMealType(isPreSelectable: Boolean) = if (isPreSelectable) {
        SelectedMeal.Type.PreselectableAddon
    } else {
        SelectedMeal.Type.Addon
    }

    private companion object
}
