/*
 * Builds one page of trending recipes. It reads the user's stored recipe filters, or empty ones
 * when none exist, and turns them into an author filter through GetRecipeAuthorUseCase. It then
 * runs a repository search limited by that author filter and the caller's offset. Each step starts
 * only after the previous one emits, so an error at any stage fails the whole chain.
 */
package com.zendemex.domain.recipe

import com.zendemex.domain.recipe.repository.RecipeRepository
import com.zendemex.domain.recipe.repository.model.AllRecipeFilters
import com.zendemex.domain.recipe.repository.model.Recipe
import com.zendemex.domain.recipe.repository.model.RecipeAuthorFilter
import io.reactivex.rxjava3.core.Single

class GetTrendingRecipesUseCase(
    private val recipeRepository: RecipeRepository,
    private val getRecipeAuthorUseCase: GetRecipeAuthorUseCase
) {

    fun build(params: Params): Single<List<Recipe>> {
        val filters = AllRecipeFilters(filtersMap = emptyMap())

        return recipeRepository.getRecipesFilter()
            // Fall back to empty filters when the user has none stored
            .defaultIfEmpty(filters)
            .flatMap { filters -> getRecipeAuthorUseCase.build(filters) }
            .flatMap { filter -> searchRecipes(params, filter) }
    }

    private fun searchRecipes(params: Params, filter: RecipeAuthorFilter): Single<List<Recipe>> {
        // Query, filters and sorting are all null, so only the author filter narrows results. For
        // example, skip 20 requests up to 10 recipes from offset 20.
        return recipeRepository.searchRecipes(
            query = null,
            offset = params.skip,
            limit = RECIPES_PAGE_SIZE,
            filters = null,
            sorting = null,
            authorFilter = filter
        )
    }

    class Params(internal val skip: Int)

    companion object {
        private const val RECIPES_PAGE_SIZE = 10
    }
}
