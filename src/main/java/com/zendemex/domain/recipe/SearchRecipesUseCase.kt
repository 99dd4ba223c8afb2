/*
 * Runs a paged recipe search using the user's saved preferences, then passes the page on for
 * favourite data. Stored filters load first because the author filter is derived from them.
 * Sorting and the author filter then load in parallel, and the two travel with the filters in a
 * Triple. The repository page is handed to GetFavoritesByRecipesUseCase, and its output is what
 * build returns.
 */
package com.zendemex.domain.recipe

import com.zendemex.domain.recipe.repository.RecipeRepository
import com.zendemex.domain.recipe.repository.model.AllRecipeFilters
import com.zendemex.domain.recipe.repository.model.Recipe
import com.zendemex.domain.recipe.repository.model.RecipeAuthorFilter
import io.reactivex.rxjava3.core.Single

class SearchRecipesUseCase(
    private val recipeRepository: RecipeRepository,
    private val getFavoritesByRecipesUseCase: GetFavoritesByRecipesUseCase,
    private val getRecipeAuthorUseCase: GetRecipeAuthorUseCase
) {

    fun build(params: Params): Single<List<Recipe>> {
        return loadUserFilters()
            .flatMap { filters ->
                Single.zip(loadSorting(), getRecipeAuthor(filters)) { sorting, recipeAuthor ->
                    Triple(filters, sorting, recipeAuthor)
                }
            }
            .flatMap { searchRecipes(params, it) }
            .flatMap { getFavoritesByRecipesUseCase.build(GetFavoritesByRecipesUseCase.Params(it)) }
    }

    private fun loadUserFilters(): Single<AllRecipeFilters> {
        // Used only when the repository emits no stored filters, so the search then gets an empty
        // filters map.
        val filters = AllRecipeFilters(filtersMap = mutableMapOf())

        return recipeRepository.getRecipesFilter()
            // Fall back to empty filters when the user has none stored
            .defaultIfEmpty(filters)
    }

    private fun loadSorting(): Single<String> {
        return recipeRepository.getSorting()
            // For a user without preferences default sorting is using the creation date
            .defaultIfEmpty("-date")
    }

    private fun getRecipeAuthor(filters: AllRecipeFilters): Single<RecipeAuthorFilter> {
        return getRecipeAuthorUseCase.build(filters)
    }

    private fun searchRecipes(
        params: Params,
        triple: Triple<AllRecipeFilters, String, RecipeAuthorFilter>
    ): Single<List<Recipe>> {
        // The destructuring order must match the Triple built in build: filters, then sorting,
        // then the author filter.
        val (filters, sorting, recipeAuthorFilter) = triple

        return recipeRepository.searchRecipes(
            query = params.query,
            offset = params.skip,
            limit = RECIPES_PAGE_SIZE,
            filters = filters.filtersMap,
            sorting = sorting,
            authorFilter = recipeAuthorFilter
        )
    }

    data class Params(
        internal val query: String?,
        internal val skip: Int
    )

    companion object {
        private const val RECIPES_PAGE_SIZE = 10
    }
}
