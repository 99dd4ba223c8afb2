/*
 * A rule outcome: resulting meal list with a recipe id, or a SelectionError.
 */
package com.zendemex.food.mealselection.domain

import com.zendemex.food.mealselection.model.SelectedMeal
import com.zendemex.food.mealselection.model.SelectionError

sealed class RuleState {
    data class Success(val list: List<SelectedMeal>, val recipeId: String) : RuleState()
    data class Error(val selectionError: SelectionError) : RuleState()
}
