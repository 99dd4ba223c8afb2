/*
 * States of the rating dialog: hidden, pending with the recipe details, or showing a recipe.
 */
package com.zendemex.features.pastdeliveries.ui.model

sealed class RatingDialogState {
    object Hidden : RatingDialogState()

    data class ShouldBeShown(val recipeInfo: RecipeInfo) : RatingDialogState()

    data class Showing(private val recipeId: String) : RatingDialogState()
}
