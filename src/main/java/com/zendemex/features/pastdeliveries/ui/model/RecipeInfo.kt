/*
 * Carries one recipe's details, rating and comment state, as held by
 * RatingDialogState.ShouldBeShown.
 */
package com.zendemex.features.pastdeliveries.ui.model

data class RecipeInfo(
    val recipeId: String,
    val recipeTitle: String,
    val rating: Int,
    val showComment: Boolean,
    val isCommented: Boolean,
    val comment: String,
    val recipeAuthor: String,
    val openKeyboard: Boolean,
    val menuId: String? = null,
    val weekId: String,
)
