/*
 * Applies a course quantity change to the selection list in place. An unknown recipe with a
 * positive quantity is appended as a Course, and a known one is removed when the quantity is zero
 * or below. Otherwise only its quantity is replaced.
 */
package com.zendemex.food.mealselection.data.datasource.handler

import com.zendemex.food.mealselection.domain.MealsSelectionRepository
import com.zendemex.food.mealselection.model.SelectedMeal

internal class CourseUpdateParamsHandler :
    UpdateParamsHandler<MealsSelectionRepository.UpdateParams.Course> {

    override fun update(
        params: MealsSelectionRepository.UpdateParams.Course,
        selectedMeals: MutableList<SelectedMeal>
    ) {
        val currentlySelectedMeal = selectedMeals.find { it.recipeId == params.recipeId }
        val isAlreadySelected = currentlySelectedMeal != null
        val isQuantityPositiveNumber = params.quantity > 0

        if (!isAlreadySelected && !isQuantityPositiveNumber) return

        currentlySelectedMeal.let { course ->
            if (course == null) {
                selectedMeals.add(
                    SelectedMeal(
                        recipeId = params.recipeId,
                        quantity = params.quantity,
                        type = SelectedMeal.Type.Course,
                        preSelectedQuantity = 0
                    )
                )
            } else if (!isQuantityPositiveNumber) {
                // Removes the whole entry, so any modular addons recorded on it go with it.
                selectedMeals.remove(course)
            } else {
                // copy keeps the type, preSelectedQuantity and modularAddons, and changes only the
                // quantity.
                selectedMeals.find { it.recipeId == params.recipeId }?.let { selectedMeal ->
                    selectedMeals[selectedMeals.indexOf(selectedMeal)] =
                        selectedMeal.copy(quantity = params.quantity)
                }
            }
        }
    }

    private companion object
}
