/*
 * Wraps each RecipeApi call in an RxJava Single and unwraps the response envelopes into plain
 * lists or items for the repository layer. The suggestion call keeps only the items of the recipe
 * group. The search call first turns the optional map of active filters into four pipe-joined
 * query strings, one per numeric key, and then passes them to the API together with paging,
 * ordering and author parameters. The class holds no state other than the injected API, so calls
 * can be made in any order.
 */
package com.zendemex.food.recipe.data.datasource

import com.zendemex.food.recipe.api.data.model.RecipeRawOld
import com.zendemex.food.recipe.api.domain.model.ActiveRecipeFilters
import com.zendemex.food.recipe.data.api.RecipeApi
import com.zendemex.food.recipe.data.model.CollectionOfItems
import com.zendemex.food.recipe.data.model.RecipeCuisineRaw
import com.zendemex.food.recipe.data.model.RecipeIngredientFamilyRaw
import com.zendemex.food.recipe.data.model.RecipeSuggestionItemsRaw
import io.reactivex.rxjava3.core.Single

class RemoteRecipeDataSource(
    private val recipeApi: RecipeApi,
) {

    /**
     * The API errors pass through unchanged. Otherwise each group is streamed, non-recipe groups
     * are dropped, and the items of the first matching group are returned. If no group matches,
     * first(emptyList()) makes the Single emit an empty list instead of failing.
     */
    fun fetchSuggestions(query: String): Single<List<RecipeSuggestionItemsRaw>> {
        return recipeApi.fetchSearchSuggestions(query)
            .flattenAsObservable { it.items }
            .filter { it.group == RECIPE_GROUP }
            .map { it.items }
            .first(emptyList())
    }

    fun fetchIngredientFamilies(): Single<List<RecipeIngredientFamilyRaw>> {
        return recipeApi.fetchIngredientFamilies()
            .map { it.items }
    }

    fun fetchRecipeById(recipeId: String): Single<RecipeRawOld> {
        return recipeApi.fetchRecipeById(recipeId)
    }

    fun searchRecipes(
        query: String?,
        skip: Int,
        pageSize: Int,
        filtersMap: Map<Int, ActiveRecipeFilters>?,
        order: String?,
        filterAuthor: String?,
        filterNotAuthor: String?,
    ): Single<CollectionOfItems<RecipeRawOld>> {
        // Map key 1 gives cuisines, 0 gives ingredients, 2 gives cooking time and 3 gives
        // collection. These keys must agree with the keys that callers use when they fill
        // filtersMap.
        val cuisinesFilter = generateFilterQueryValue(
            activeFiltersMap = filtersMap,
            key = 1,
        )
        val ingredientFilter = generateFilterQueryValue(
            activeFiltersMap = filtersMap,
            key = 0,
        )
        val cookingTimeFilter = generateFilterQueryValue(
            activeFiltersMap = filtersMap,
            key = 2,
        )
        val collectionFilter = generateFilterQueryValue(
            activeFiltersMap = filtersMap,
            key = 3,
        )
        // The arguments are positional, and ingredientFilter comes before cuisinesFilter. Swapping
        // these two locals would send each filter in the other's parameter.
        return recipeApi.searchRecipes(
            query,
            skip,
            pageSize,
            ingredientFilter,
            cuisinesFilter,
            cookingTimeFilter,
            collectionFilter,
            order,
            filterAuthor,
            filterNotAuthor,
        )
    }

    fun searchRecipesByWeeks(
        weeks: String,
        take: Int,
    ): Single<List<RecipeRawOld>> {
        return recipeApi.searchRecipesByWeeks(weeks, take)
            .map { it.items }
    }

    fun fetchCuisines(): Single<List<RecipeCuisineRaw>> {
        return recipeApi.fetchCuisines()
            .map { it.items }
    }

    // Joins the active filters of the given type with "|"; keys 0 and 1 use values, 2 and 3 use slugs.
    private fun generateFilterQueryValue(
        activeFiltersMap: Map<Int, ActiveRecipeFilters>?,
        key: Int,
    ): String? {
        // A null map, a missing key and an empty filter list all give null, never an empty string.
        if (activeFiltersMap == null) return null
        val activeCollectionFilters = activeFiltersMap[key]
        val activeFilters = activeCollectionFilters?.recipeFilterList
        if (activeCollectionFilters == null || activeFilters.isNullOrEmpty()) return null

        val returnValue = StringBuilder()
        for (i in activeCollectionFilters.recipeFilterList.indices) {
            val recipeFilter = activeCollectionFilters.recipeFilterList[i]
            // The separator is written before every element except the first. For example, values
            // "a", "b" and "c" give "a|b|c".
            if (i != 0) {
                returnValue.append("|")
            }
            // For a key outside 0 to 3, nothing is appended but the separators are still written,
            // so three filters would give "||".
            when (key) {
                0,
                1,
                -> {
                    returnValue.append(recipeFilter.value)
                }

                2,
                3,
                -> {
                    returnValue.append(recipeFilter.slug)
                }
            }
        }

        return returnValue.toString()
    }

    companion object {
        private const val RECIPE_GROUP = "recipe"
    }
}
