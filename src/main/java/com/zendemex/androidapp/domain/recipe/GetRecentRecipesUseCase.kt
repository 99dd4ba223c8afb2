/*
 * Loads a page of trending recipes starting at the skip offset, then passes that page's items
 * through the favorites step.
 */
package com.zendemex.androidapp.domain.recipe

import com.zendemex.androidapp.data.recipes.datasource.model.RecipeRawOld
import com.zendemex.androidapp.platform.model.CollectionOfItems
import io.reactivex.rxjava3.core.Single

class GetRecentRecipesUseCase(
    private val getTrendingRecipesUseCase: GetTrendingRecipesUseCase,
    private val getFavoritesByRecipesUseCase: GetFavoritesByRecipesUseCase
) {
    class Params(
        internal val skip: Int
    )

    fun build(params: Params): Single<CollectionOfItems<RecipeRawOld>> = getTrendingRecipesUseCase.build(
        GetTrendingRecipesUseCase.Params(
            params.skip
        )
    ).flatMap {
        /**
         * copy keeps the paging fields of the trending result and replaces only its items with the
         * list returned by the favorites step.
         */
        getFavoritesByRecipesUseCase.build(GetFavoritesByRecipesUseCase.Params(it.items))
            .map { items ->
                it.copy(items = items)
            }
    }
}
