/*
 * Builds one page of recipe search results. The saved user filters are read first, because the
 * author lookup needs them. The sort order and the author are then loaded side by side. All three
 * go into the repository search. The found items are passed through the favorites use case, and
 * its output replaces the collection's items. Each step is chained with flatMap, so an error at
 * any point fails the returned Single.
 */
package com.zendemex.androidapp.domain.recipe

import androidx.collection.SparseArrayCompat

import com.zendemex.androidapp.data.recipes.datasource.model.RecipeAuthor
import com.zendemex.androidapp.data.recipes.datasource.model.RecipeRawOld
import com.zendemex.androidapp.data.recipes.datasource.model.UserFilters
import com.zendemex.androidapp.domain.repository.RecipeRepository
import com.zendemex.androidapp.platform.model.CollectionOfItems

import io.reactivex.rxjava3.core.Single

class SearchRecipesUseCase(
    private val recipeRepository: RecipeRepository,
    private val getFavoritesByRecipesUseCase: GetFavoritesByRecipesUseCase,
    private val getRecipeAuthorUseCase: GetRecipeAuthorUseCase
) {

    /**
     * zipWith waits for both sorting and author before the search starts. copy keeps the
     * collection's other fields and swaps only its items.
     */
    fun build(params: Params): Single<CollectionOfItems<RecipeRawOld>> =
        loadUserFilters()
            .flatMap { filters -> loadSorting().zipWith(getRecipeAuthor(filters)) { sorting, author -> Triple(filters, sorting, author) } }
            .flatMap { (filters, sorting, author) -> searchRecipes(params, filters, sorting, author) }
            .flatMap { collection ->
                getFavoritesByRecipesUseCase.build(GetFavoritesByRecipesUseCase.Params(collection.items)).map { dtos ->
                    collection.copy(items = dtos)
                }
            }

    /**
     * If the repository emits no filters, an empty SparseArrayCompat is used, so the search still
     * runs with an empty map.
     */
    private fun loadUserFilters(): Single<UserFilters> = recipeRepository
        .loadFilters().defaultIfEmpty(UserFilters(SparseArrayCompat()))

    /**
     * If no sort order is stored, the search uses DEFAULT_SORT.
     */
    private fun loadSorting(): Single<String> = recipeRepository
        .loadSorting().defaultIfEmpty(DEFAULT_SORT)

    private fun getRecipeAuthor(userFilters: UserFilters): Single<RecipeAuthor> = getRecipeAuthorUseCase.build(userFilters)

    private fun searchRecipes(
        params: Params,
        filters: UserFilters,
        sorting: String,
        author: RecipeAuthor
    ) = recipeRepository
        .searchRecipes(params.query, params.skip, MAX_NUMBER_OF_RECIPES, filters.filtersMap, sorting, author)

    companion object {
        // Page size sent with every search, next to params.skip as the offset.
        private const val MAX_NUMBER_OF_RECIPES = 10
        private const val DEFAULT_SORT = "-date"
    }

    /**
     * query may be null and is passed on unchanged; skip is the offset into the results.
     */
    data class Params(internal val query: String?, internal val skip: Int)
}
