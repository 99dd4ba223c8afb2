/*
 * A closed set of display shapes: None, flat lists for Compact and Extended, and label rows for
 * Legacy, so an exhaustive when covers all four.
 */
package com.zendemex.food.recipeinfo.api.ui.model

sealed interface RecipeInfoUiModel {
    data object None : RecipeInfoUiModel
    data class Compact(val infoList: List<RecipeInfoLabelUiModel>) : RecipeInfoUiModel
    data class Legacy(val rows: List<List<RecipeInfoLabelUiModel>>) : RecipeInfoUiModel
    data class Extended(val infoList: List<RecipeInfoLabelUiModel>) : RecipeInfoUiModel
}
