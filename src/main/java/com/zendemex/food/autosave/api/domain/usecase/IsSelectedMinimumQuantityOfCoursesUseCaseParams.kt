/*
 * Bundles subscription id, week id and SelectedMeal list into one value; equality also compares
 * list elements in order.
 */
package com.zendemex.food.autosave.api.domain.usecase

import com.zendemex.food.mealselection.model.SelectedMeal

data class IsSelectedMinimumQuantityOfCoursesUseCaseParams(val subscriptionId: String, val weekId: String, val selectedMeals: List<SelectedMeal>)
