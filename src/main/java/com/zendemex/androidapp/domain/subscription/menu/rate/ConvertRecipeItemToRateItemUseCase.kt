/*
 * Turns a list of recipe items into rate items by passing each one, together with the shared
 * favorites and ratings lists, to RateDomainItemMapper.
 */
package com.zendemex.androidapp.domain.subscription.menu.rate

import com.zendemex.androidapp.data.culinaryfeedback.datasource.model.CustomerRecipeRating
import com.zendemex.androidapp.data.culinaryfeedback.datasource.model.RecipeFavorite
import com.zendemex.androidapp.domain.subscription.menu.rate.model.RateItem
import com.zendemex.androidapp.domain.subscription.model.RecipeItem

import io.reactivex.rxjava3.core.Single

class ConvertRecipeItemToRateItemUseCase(
    private val rateDomainItemMapper: RateDomainItemMapper
) {

    /**
     * The mapping runs as soon as build is called, not on subscription, and Single.just only wraps
     * the finished list. Output keeps the input order, and an empty input gives an empty list.
     */
    fun build(params: Params): Single<List<RateItem>> =
        Single.just(
            params.recipeItemList.map { recipeItem ->
                rateDomainItemMapper.toModel(
                    recipeItem = recipeItem,
                    favorites = params.favorites,
                    ratings = params.ratings
                )
            }
        )

    data class Params(
        val recipeItemList: List<RecipeItem>,
        val favorites: List<RecipeFavorite>,
        val ratings: List<CustomerRecipeRating>
    )
}
