/*
 * Holds the values needed to show a recipe preview: the recipe data, an optional preset, serving
 * size and display flags.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview

data class RecipePreviewData(
    val recipeData: RecipePreviewRecipeData,
    val preset: String?,
    val isMenuComplete: Boolean,
    val servingSize: Int,
    val showAdditionalNutritionalInfo: Boolean,
    val showAllergensDisclaimer: Boolean
)
