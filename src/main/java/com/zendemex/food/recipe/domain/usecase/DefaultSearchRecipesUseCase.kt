/*
 * Runs a paged recipe search built from stored user settings. The stored filters load first,
 * because the author filter is derived from them; the stored sort order and that author filter
 * then load together through Single.zip. All three, plus the query and page, go to one repository
 * search with a fixed page size. The resulting page then has its items replaced by
 * favorites-populated copies.
 */
package com.zendemex.food.recipe.domain.usecase

import com.zendemex.food.recipe.api.domain.model.AllRecipeFilters
import com.zendemex.food.recipe.api.domain.model.PagedList
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.food.recipe.api.domain.model.RecipeAuthorFilter
import com.zendemex.food.recipe.api.domain.repository.RecipeRepository
import com.zendemex.food.recipe.api.domain.usecase.PopulateRecipeFavoritesUseCase
import com.zendemex.food.recipe.api.domain.usecase.SearchRecipesUseCase

import io.reactivex.rxjava3.core.Single

internal class DefaultSearchRecipesUseCase(
    private val recipeRepository: RecipeRepository,
    private val populateRecipeFavoritesUseCase: PopulateRecipeFavoritesUseCase,
    private val getRecipeAuthorUseCase: GetRecipeAuthorUseCase
) : SearchRecipesUseCase {

    /**
     * The Triple carries filters, sorting and author as one value into searchRecipes. The final
     * copy keeps the page's other fields and swaps only its items.
     */
    override fun get(params: SearchRecipesUseCase.Params): Single<PagedList<Recipe>> =
        loadUserFilters()
            .flatMap { userFilters ->
                Single.zip(loadSorting(), getRecipeAuthor(userFilters), { sorting, recipeAuthor -> Triple(userFilters, sorting, recipeAuthor) })
            }
            .flatMap { filterSortingAuthor ->
                searchRecipes(params, filterSortingAuthor)
            }
            .flatMap { collection ->
                populateRecipeFavoritesUseCase.get(collection.items).map { collection.copy(items = it) }
            }

    /**
     * When the repository yields no stored filters, an empty filter map is used instead, so the
     * search still runs.
     */
    private fun loadUserFilters(): Single<AllRecipeFilters> =
        recipeRepository.getRecipesFilter().defaultIfEmpty(AllRecipeFilters(filtersMap = mutableMapOf()))

    /**
     * Falls back to "-date" when no sorting is stored.
     */
    private fun loadSorting(): Single<String> =
        recipeRepository.getSorting().defaultIfEmpty("-date")

    private fun getRecipeAuthor(allRecipeFilters: AllRecipeFilters): Single<RecipeAuthorFilter> = getRecipeAuthorUseCase.get(allRecipeFilters)

    private fun searchRecipes(
        params: SearchRecipesUseCase.Params,
        filterSortingAuthor: Triple<AllRecipeFilters, String, RecipeAuthorFilter>
    ): Single<PagedList<Recipe>> {
        // Params is destructured by position, so its first component is the query and its second
        // the page.
        val (query, page) = params
        val (filters, sorting, recipeAuthor) = filterSortingAuthor
        return recipeRepository.searchRecipes(
            query,
            page,
            PER_PAGE,
            filters.filtersMap,
            sorting,
            recipeAuthor
        )
    }

    companion object {
        // Number of recipes requested per search page
        private const val PER_PAGE = 10
    }
}
