/*
 * Holds the recipes to show while browsing, together with the scroll instruction the list should
 * apply.
 */
package com.zendemex.core.browsebycategories.widgets.recipeCard.model

import com.zendemex.food.editableweek.ui.model.EditableRecipeUiModel

data class BrowseRecipeUiModel(val editableRecipes: List<EditableRecipeUiModel>, val scrollPosition: ScrollPosition){
    companion object{
        /**
         * Not an empty list: it holds one EMPTY recipe placeholder and keeps the current scroll.
         */
        val EMPTY = BrowseRecipeUiModel(listOf(EditableRecipeUiModel.EMPTY), ScrollPosition.KeepCurrent)
    }
}
