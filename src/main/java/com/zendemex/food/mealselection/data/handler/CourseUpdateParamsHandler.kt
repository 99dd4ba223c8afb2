/*
 * Applies one course quantity update in place to a mutable selected-meals list, matching entries
 * by recipeId. A positive quantity updates or appends an entry. A zero or negative quantity
 * removes an existing entry. An absent recipe with a non-positive quantity changes nothing.
 */
package com.zendemex.food.mealselection.data.handler

import com.zendemex.food.mealselection.domain.MealsSelectionRepository
import com.zendemex.food.mealselection.model.SelectedMeal

class CourseUpdateParamsHandler {
    @Suppress("ComplexMethod")
    fun update(
        params: MealsSelectionRepository.UpdateParams.Course,
        selectedMeals: MutableList<SelectedMeal>,
    ) {
        var courseToUpdateIndex = selectedMeals.indexOfFirst { it.recipeId == params.recipeId }
        val isExist = courseToUpdateIndex != -1
        val isQuantityPositive = params.quantity > 0

        when {
            isExist && !isQuantityPositive -> selectedMeals.removeAt(courseToUpdateIndex)
            // copy changes only the quantity, so the existing preSelectedQuantity and all other
            // fields are kept.
            isExist && isQuantityPositive ->
                selectedMeals[courseToUpdateIndex] =
                    selectedMeals[courseToUpdateIndex].copy(quantity = params.quantity)

            // A newly added course always starts with preSelectedQuantity 0, whatever the params
            // carry.
            !isExist && isQuantityPositive ->
                selectedMeals.add(
                    SelectedMeal(
                        recipeId = params.recipeId,
                        quantity = params.quantity,
                        preSelectedQuantity = 0,
                    ),
                )
        }
    }
}
