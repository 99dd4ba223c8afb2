/*
 * Holds the image URL and the alpha used to draw a recipe image.
 */
package com.zendemex.features.food.recipepreview.ui.model.details

data class RecipeImageUiModel(
    val imageUrl: String,
    val imageAlpha: Float,
) {
    companion object {
        private val EMPTY = RecipeImageUiModel("", 0f)
    }
}
