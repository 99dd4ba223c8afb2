/*
 * Fetches one page of trending recipes. It reads the user's saved recipe filters, turns them into
 * an author filter and then searches with that filter at the requested offset. The steps are
 * chained with flatMap, so each one starts only after the previous one emits.
 */
package com.zendemex.food.recipe.domain.usecase

import com.zendemex.food.recipe.api.domain.model.AllRecipeFilters
import com.zendemex.food.recipe.api.domain.model.PagedList
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.food.recipe.api.domain.model.RecipeAuthorFilter
import com.zendemex.food.recipe.api.domain.repository.RecipeRepository
import com.zendemex.food.recipe.api.domain.usecase.GetTrendingRecipesUseCase
import io.reactivex.rxjava3.core.Single

internal class DefaultGetTrendingRecipesUseCase(
    private val recipeRepository: RecipeRepository,
    private val getRecipeAuthorUseCase: GetRecipeAuthorUseCase
) : GetTrendingRecipesUseCase {

    override fun get(params: GetTrendingRecipesUseCase.Params): Single<PagedList<Recipe>> {
        // The filter source can complete without emitting, and defaultIfEmpty then supplies a
        // filter built from false and an empty map so that the chain still emits.
        return recipeRepository.getRecipesFilter()
            .defaultIfEmpty(AllRecipeFilters(false, emptyMap()))
            .flatMap { userFilters ->
                getRecipeAuthorUseCase.get(userFilters)
            }
            .flatMap { recipeAuthor ->
                searchRecipes(params, recipeAuthor)
            }
    }

    /**
     * Passes null for the three other search criteria and a fixed limit, so offset 20 asks for up
     * to 10 recipes starting at 20.
     */
    private fun searchRecipes(
        params: GetTrendingRecipesUseCase.Params,
        recipeAuthor: RecipeAuthorFilter
    ): Single<PagedList<Recipe>> =
        recipeRepository.searchRecipes(
            null,
            params.paginationOffset,
            PAGINATION_LIMIT,
            null,
            null,
            recipeAuthor
        )

    private companion object {
        // page size for trending recipes
        const val PAGINATION_LIMIT = 10
    }

}
