/*
 * Models the recipe preview header as one of three forms: a compact one with close-button text, a
 * full one with a recipe label, or no header at all.
 */
package com.zendemex.features.food.recipepreview.ui.model.details

import com.zendemex.food.recipelabel.ui.model.RecipeLabelUiModel

sealed class RecipeHeaderUiModel {

    data class Compat(
        val recipeImageUiModel: RecipeImageUiModel,
        val title: String,
        val headline: String,
        val closeButtonText: String,
    ) : RecipeHeaderUiModel()

    data class Full(
        val recipeImageUiModel: RecipeImageUiModel,
        val title: String,
        val headline: String,
        val labelUiModel: RecipeLabelUiModel,
    ) : RecipeHeaderUiModel()

    data object None: RecipeHeaderUiModel()
}
