/*
 * Pairs a recipe item with flags for showing cook-it and nutrition details.
 */
package com.zendemex.domain.menu.cookit.model

import com.zendemex.domain.menu.model.RecipeItem

data class CookItItem(
    val recipeItem: RecipeItem,
    val showCookIt: Boolean,
    val showNutrition: Boolean,
)
