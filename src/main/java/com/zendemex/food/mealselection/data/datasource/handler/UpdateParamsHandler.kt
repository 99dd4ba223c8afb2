/*
 * Common contract for the handlers: each applies one kind of update params by mutating the given
 * selection list in place.
 */
package com.zendemex.food.mealselection.data.datasource.handler

import com.zendemex.food.mealselection.domain.MealsSelectionRepository
import com.zendemex.food.mealselection.model.SelectedMeal

internal interface UpdateParamsHandler<T : MealsSelectionRepository.UpdateParams> {

    fun update(
        params: T,
        selectedMeals: MutableList<SelectedMeal>,
    )
}
