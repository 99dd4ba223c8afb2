/*
 * Loads a page of recent recipes by reusing the trending-recipes query at the caller's offset. It
 * then replaces the page's items with copies that carry the user's favorite state, and keeps the
 * rest of the page as it was.
 */
package com.zendemex.food.recipe.domain.usecase

import com.zendemex.food.recipe.api.domain.model.PagedList
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.food.recipe.api.domain.usecase.GetRecentRecipesUseCase
import com.zendemex.food.recipe.api.domain.usecase.GetTrendingRecipesUseCase
import com.zendemex.food.recipe.api.domain.usecase.PopulateRecipeFavoritesUseCase
import io.reactivex.rxjava3.core.Single

internal class DefaultGetRecentRecipesUseCase(
    private val getTrendingRecipesUseCase: GetTrendingRecipesUseCase,
    private val populateRecipeFavoritesUseCase: PopulateRecipeFavoritesUseCase,
) : GetRecentRecipesUseCase {

    override fun get(params: GetRecentRecipesUseCase.Params): Single<PagedList<Recipe>> {
        // copy(it) passes the favorites-populated list as the first property of the copied page.
        return getTrendingRecipesUseCase.get(GetTrendingRecipesUseCase.Params(params.paginationOffset))
            .flatMap { pagedList ->
                populateRecipeFavoritesUseCase.get(pagedList.items).map { pagedList.copy(it) }
            }
    }
}
