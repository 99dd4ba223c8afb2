/*
 * Builds one RateItem by matching a recipe item's id against ratings and favorites.
 */
package com.zendemex.androidapp.domain.subscription.menu.rate

import com.zendemex.androidapp.data.culinaryfeedback.datasource.model.CustomerRecipeRating
import com.zendemex.androidapp.data.culinaryfeedback.datasource.model.RecipeFavorite
import com.zendemex.androidapp.domain.subscription.menu.rate.model.RateItem
import com.zendemex.androidapp.domain.subscription.model.RecipeItem

class RateDomainItemMapper {

    fun toModel(
        recipeItem: RecipeItem,
        favorites: List<RecipeFavorite>,
        ratings: List<CustomerRecipeRating>
    ): RateItem {
        // find keeps the first matching rating, so later duplicates are ignored. No match gives
        // rating 0, and a missing or empty comment gives hasComment false.
        val ratingValue = ratings.find { it.recipeId == recipeItem.id }

        return RateItem(
            recipeItem = recipeItem,
            rating = ratingValue?.rating ?: 0,
            hasComment = ratingValue?.comment?.isNotEmpty() ?: false,
            isFavorite = recipeItem.id in favorites.map { it.id },
        )
    }
}
