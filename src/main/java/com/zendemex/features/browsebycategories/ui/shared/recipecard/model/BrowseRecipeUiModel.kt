/*
 * Pairs a browse section's editable recipe cards with a scroll instruction; EMPTY holds one empty
 * recipe card and keeps the current position.
 */
package com.zendemex.features.browsebycategories.ui.shared.recipecard.model

import com.zendemex.food.editableweek.ui.model.EditableRecipeUiModel

data class BrowseRecipeUiModel(
    val editableRecipes: List<EditableRecipeUiModel>,
    val scrollPosition: ScrollPosition
) {
    companion object {
        val EMPTY =
            BrowseRecipeUiModel(
                listOf(EditableRecipeUiModel.EMPTY),
                ScrollPosition.KeepCurrent
            )
    }
}
