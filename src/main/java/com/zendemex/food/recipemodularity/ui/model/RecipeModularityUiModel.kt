/*
 * Gives the selector either nothing to show or a label, title and chevron description.
 */
package com.zendemex.food.recipemodularity.ui.model

sealed class RecipeModularityUiModel {
    object NoModularity : RecipeModularityUiModel()
    data class UiModel(
        val label: String,
        val title: String,
        val trailingButtonDescription: String
    ) : RecipeModularityUiModel()
}
