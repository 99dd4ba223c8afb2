/*
 * Declares one operation that narrows a list of selected meals.
 */
package com.zendemex.food.mealselection.domain

import com.zendemex.food.mealselection.model.SelectedMeal

interface SelectedMealFilter {
    fun filter(meals: List<SelectedMeal>): List<SelectedMeal>
}
