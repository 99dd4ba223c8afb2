/*
 * Loads one page of trending recipes filtered by authorship. The stored user filters are loaded
 * first, and an empty filter set stands in when none exist. The filters are then turned into a
 * RecipeAuthor, which is passed to the repository search.
 */
package com.zendemex.androidapp.domain.recipe

import androidx.collection.SparseArrayCompat
import com.zendemex.androidapp.data.recipes.datasource.model.RecipeAuthor
import com.zendemex.androidapp.data.recipes.datasource.model.RecipeRawOld
import com.zendemex.androidapp.data.recipes.datasource.model.UserFilters
import com.zendemex.androidapp.domain.repository.RecipeRepository
import com.zendemex.androidapp.platform.model.CollectionOfItems
import io.reactivex.rxjava3.core.Single

class GetTrendingRecipesUseCase(
    private val recipeRepository: RecipeRepository,
    private val getRecipeAuthorUseCase: GetRecipeAuthorUseCase
) {

    class Params(
        internal val skip: Int
    )

    fun build(params: Params): Single<CollectionOfItems<RecipeRawOld>> = recipeRepository
        .loadFilters()
        .defaultIfEmpty(UserFilters(SparseArrayCompat()))
        .flatMap { getRecipeAuthorUseCase.build(it) }
        .flatMap { searchRecipes(params, it) }

    /**
     * The page size is fixed at 10, so the next page begins at skip + 10. The remaining search
     * criteria are passed as null.
     */
    private fun searchRecipes(params: Params, author: RecipeAuthor) =
        recipeRepository.searchRecipes(
            null,
            params.skip,
            10,
            null,
            null,
            author
        )
}
