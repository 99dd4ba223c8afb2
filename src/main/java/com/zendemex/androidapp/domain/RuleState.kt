/*
 * Outcome of a meal selection: either the resulting meals with the affected recipe id, or a
 * SelectionError.
 */
package com.zendemex.androidapp.domain

import com.zendemex.androidapp.model.SelectedMeal
import com.zendemex.androidapp.model.SelectionError

sealed class RuleState {
    data class Success(val list: List<SelectedMeal>, val recipeId: String) : RuleState()

    data class Error(val selectionError: SelectionError) : RuleState()
}
