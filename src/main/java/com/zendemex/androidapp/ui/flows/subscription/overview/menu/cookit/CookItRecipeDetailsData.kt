/*
 * Holds a recipe id together with whether that recipe is currently selected.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.cookit

data class CookItRecipeDetailsData(
    val recipeId: String,
    val isSelected: Boolean
)
