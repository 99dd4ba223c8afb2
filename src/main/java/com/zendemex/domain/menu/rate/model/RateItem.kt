/*
 * Pairs a recipe item with its feedback rating, comment and favorite state.
 */
package com.zendemex.domain.menu.rate.model

import com.zendemex.domain.menu.model.RecipeItem

data class RateItem(
    val recipeItem: RecipeItem,
    val rating: Int,
    val hasComment: Boolean,
    val isFavorite: Boolean,
    val comment: String
)
