/*
 * Pairs one recipe item with its rating, a comment flag and a favorite flag.
 */
package com.zendemex.androidapp.domain.subscription.menu.rate.model

import com.zendemex.androidapp.domain.subscription.model.RecipeItem

data class RateItem(
    val recipeItem: RecipeItem,
    val rating: Int,
    val hasComment: Boolean,
    val isFavorite: Boolean,
)
