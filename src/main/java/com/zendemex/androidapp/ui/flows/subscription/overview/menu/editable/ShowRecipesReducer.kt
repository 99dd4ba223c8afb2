/*
 * Maps each loaded editable week item, together with the subscription preset, into the recipe list
 * and clears the loading flag, keeping every other state field from the old copy.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable

import com.zendemex.base.presentation.Reducer

class ShowRecipesReducer(
    private val editableWeekItemMapper: EditableWeekItemMapper
) : Reducer<EditableWeekState, EditableWeekIntents.ShowRecipes> {

    override fun invoke(old: EditableWeekState, intent: EditableWeekIntents.ShowRecipes): EditableWeekState {
        val recipeList = intent.info.editableWeekItems.map { editableWeekItemMapper.apply(it, intent.info.subscriptionPreset) }

        return old.copy(loading = false, recipes = recipeList.toMutableList())
    }
}
