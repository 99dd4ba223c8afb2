/*
 * The recipe info block as rows of labels, where each inner list is one row.
 */
package com.zendemex.food.recipeinfo.ui.model

import com.zendemex.base.presentation.model.UiModel

data class RecipeInfoUiModel(val rows: List<List<RecipeInfoLabelUiModel>>) : UiModel {
    companion object {
        /**
         * Has no rows and is returned when every label is unavailable.
         */
        val EMPTY = RecipeInfoUiModel(listOf())
    }
}
