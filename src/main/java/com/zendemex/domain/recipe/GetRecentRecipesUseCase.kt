/*
 * Loads a page of trending recipes starting at skip and then adds the user's favorite state to
 * them. A failed favorites lookup does not fail the result, because that use case returns the
 * plain list.
 */
package com.zendemex.domain.recipe

import com.zendemex.domain.recipe.repository.model.Recipe

import io.reactivex.rxjava3.core.Single

class GetRecentRecipesUseCase(
    private val getTrendingRecipesUseCase: GetTrendingRecipesUseCase,
    private val getFavoritesByRecipesUseCase: GetFavoritesByRecipesUseCase
) {
    fun build(params: Params): Single<List<Recipe>> {
        return getTrendingRecipesUseCase.build(
            params = GetTrendingRecipesUseCase.Params(skip = params.skip)
        ).flatMap {
            getFavoritesByRecipesUseCase.build(
                params = GetFavoritesByRecipesUseCase.Params(
                    recipeList = it
                )
            )
        }
    }

    class Params(internal val skip: Int)
}
