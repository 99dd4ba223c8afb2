/*
 * Pairs a recipe item with flags for showing its cook-it and nutrition parts.
 */
package com.zendemex.androidapp.domain.subscription.menu.cookit.model

import com.zendemex.androidapp.domain.subscription.model.RecipeItem

data class CookItItem(
    val recipeItem: RecipeItem,
    val showCookIt: Boolean,
    val showNutrition: Boolean
)
