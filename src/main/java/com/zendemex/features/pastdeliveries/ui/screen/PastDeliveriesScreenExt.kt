/*
 * Turns a recipe list item into the info the rating flow uses, and finds a recipe's one-based
 * number among mixed list items.
 */
package com.zendemex.features.pastdeliveries.ui.screen

import com.zendemex.features.pastdeliveries.ui.model.PastMenuListItem
import com.zendemex.features.pastdeliveries.ui.model.RecipeInfo

/**
 * The rating dialog opened from here never opens the keyboard.
 */
fun PastMenuListItem.RecipeUiModel.toRecipeInfo(): RecipeInfo = RecipeInfo(
    recipeId = recipeId,
    recipeTitle = recipeCardUiModel.title,
    rating = recipeRatingUiModel.rating,
    showComment = recipeRatingUiModel.showComment,
    isCommented = recipeRatingUiModel.isCommented,
    comment = recipeRatingUiModel.comment,
    recipeAuthor = recipeCardUiModel.recipeLabelUiModel.handle,
    openKeyboard = false,
    weekId = weekId
)

/**
 * Counts only the recipe items before recipeIndex, which must lie in 0..size, then adds one; for
 * example, items [header, recipe, recipe] with index 2 give 2.
 */
fun List<PastMenuListItem>.getRecipePosition(recipeIndex: Int): Int =
    this.subList(0, recipeIndex).count { it is PastMenuListItem.RecipeUiModel } + 1
