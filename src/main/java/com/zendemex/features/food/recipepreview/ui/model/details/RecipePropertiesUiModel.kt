/*
 * Groups the tag and allergen property models together with an allergen disclaimer string.
 */
package com.zendemex.features.food.recipepreview.ui.model.details

data class RecipePropertiesUiModel(
    val tagsUiModel: RecipePropertyUiModel,
    val allergensUiModel: RecipePropertyUiModel,
    val allergensDisclaimer: String,
) {
    companion object {
        /**
         * EMPTY gives a ready default with blank models and an empty disclaimer.
         */
        val EMPTY = RecipePropertiesUiModel(
            tagsUiModel = RecipePropertyUiModel.EMPTY,
            allergensUiModel = RecipePropertyUiModel.EMPTY,
            allergensDisclaimer = "",
        )
    }
}
