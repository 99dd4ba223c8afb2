/*
 * Folds intents into state. Only ShowRecipes changes it, by delegating to ShowRecipesReducer.
 * LoadInitialData and Error return the old state unchanged.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable

import com.zendemex.base.presentation.Reducer

class EditableWeekReducer(private val showRecipesReducer: ShowRecipesReducer) : Reducer<EditableWeekState, EditableWeekIntents> {
    override fun invoke(old: EditableWeekState, intent: EditableWeekIntents): EditableWeekState = when (intent) {
        is EditableWeekIntents.LoadInitialData -> old
        is EditableWeekIntents.ShowRecipes -> showRecipesReducer(old, intent)
        is EditableWeekIntents.Error -> old
    }
}
