/*
 * Holds the editable recipes for a browse recipe card; EMPTY holds a single placeholder recipe.
 */
package com.zendemex.features.browsebycategories.ui.recipecard.model

import com.zendemex.food.editableweek.ui.model.EditableRecipeUiModel

data class BrowseRecipeUiModel(
    val editableRecipes: List<EditableRecipeUiModel>
) {
    companion object {
        val EMPTY = BrowseRecipeUiModel(editableRecipes = listOf(EditableRecipeUiModel.EMPTY))
    }
}
