/*
 * Wraps RecipeApi for suggestions, recipe details, search, weekly recipes, cuisines, ingredient
 * families and favorites, returning Singles. Most calls unwrap the items list from a
 * CollectionOfItems response, but searchRecipes keeps the whole collection. Before searching, it
 * turns the active filter map, keyed by the four filter type codes, into one pipe-separated query
 * value per type.
 */
package com.zendemex.androidapp.data.recipes.datasource

import com.zendemex.androidapp.CollectionOfItems
import com.zendemex.food.recipe.data.model.RecipeCuisineRaw
import com.zendemex.androidapp.data.recipes.datasource.model.RecipeFavoriteRaw
import com.zendemex.androidapp.data.recipes.datasource.model.RecipeIngredientFamilyRaw
import com.zendemex.androidapp.data.recipes.datasource.model.RecipeRawOld
import com.zendemex.androidapp.data.recipes.datasource.model.RecipeSuggestionItemsRaw
import com.zendemex.androidapp.data.recipes.datasource.model.SuggestionsRaw
import com.zendemex.domain.recipe.repository.model.ActiveRecipeFilters
import io.reactivex.rxjava3.core.Single

class RemoteRecipeDataSource(private val recipeApi: RecipeApi) {

	/**
	 * These codes are the keys read from the activeFilters map: types 0 and 1 send each filter's
	 * value, and types 2 and 3 send its slug.
	 */
	companion object {
		private const val FILTER_TYPE_KEEP_ON = 0
		private const val FILTER_TYPE_NOT_KEEP_ON = 1
		private const val FILTER_TYPE_KEEP_TYPE = 2
		private const val FILTER_TYPE_NOT_KEEP_TYPE = 3
	}

	fun fetchSuggestions(query: String): Single<List<RecipeSuggestionItemsRaw>> {
		// Each suggestion group becomes an element, and only the first group named "recipe" is
		// used; its items are emitted, or an empty list if no such group exists.
		return recipeApi.fetchSearchSuggestions(query)
			.flattenAsObservable(CollectionOfItems<SuggestionsRaw>::items)
			.filter { items -> "recipe" == items.group }
			.map { recipeSuggestionRaw: SuggestionsRaw ->
				recipeSuggestionRaw.items
			}
			.first(listOf())
	}

	fun fetchIngredientFamilies(): Single<List<RecipeIngredientFamilyRaw>> = recipeApi.fetchIngredientFamilies()
		.map { it.items }

	fun fetchRecipeById(recipeId: String): Single<RecipeRawOld> {
		return recipeApi.fetchRecipeById(recipeId)
	}

	fun searchRecipes(
		term: String?,
		page: Int,
		perPage: Int,
		activeFilters: Map<Int, ActiveRecipeFilters>?,
		sort: String?,
		sortDir: String?,
		optional: String?
	): Single<CollectionOfItems<RecipeRawOld>> {
		// Each call returns null when its type has no entries, so a search with only type 0
		// filters passes three nulls.
		val keepOnFilter = generateFilterQueryValue(activeFilters, FILTER_TYPE_KEEP_ON)
		val notKeepOnFilter = generateFilterQueryValue(activeFilters, FILTER_TYPE_NOT_KEEP_ON)
		val keepTypeFilter = generateFilterQueryValue(activeFilters, FILTER_TYPE_KEEP_TYPE)
		val notKeepTypeFilter = generateFilterQueryValue(activeFilters, FILTER_TYPE_NOT_KEEP_TYPE)

		return recipeApi.searchRecipes(
			term,
			page,
			perPage,
			keepOnFilter,
			notKeepOnFilter,
			keepTypeFilter,
			notKeepTypeFilter,
			sort,
			sortDir,
			optional
		)
	}

	fun searchRecipesByWeeks(weeks: String, take: Int): Single<List<RecipeRawOld>> =
		recipeApi.searchRecipesByWeeks(weeks, take).map { it.items }

	fun fetchCuisines(): Single<List<RecipeCuisineRaw>> = recipeApi.fetchCuisines().map { it.items }

	fun fetchFavoriteRecipes(): Single<List<RecipeFavoriteRaw>> =
		recipeApi.fetchFavoriteRecipes().map { it.items }

	private fun generateFilterQueryValue(
		activeIngredientFiltersMap: Map<Int, ActiveRecipeFilters>?,
		filterType: Int
	): String? {
		// Return if there are no active filters.
		if (activeIngredientFiltersMap == null
			|| activeIngredientFiltersMap[filterType] == null
			|| activeIngredientFiltersMap[filterType]?.recipeFilterList.isNullOrEmpty()
		) {
			return null
		}
		val stringBuilder = StringBuilder()
		// The checks above guarantee this entry is present and its list is non-empty.
		val activeRecipeFilters = activeIngredientFiltersMap[filterType]!!
		for (index in activeRecipeFilters.recipeFilterList.indices) {
			val recipeFilter = activeRecipeFilters.recipeFilterList[index]
			// The separator goes before every item but the first, so values "a", "b" and "c"
			// become "a|b|c".
			if (index != 0) stringBuilder.append("|")
			when (filterType) {
				FILTER_TYPE_KEEP_ON, FILTER_TYPE_NOT_KEEP_ON -> {
					stringBuilder.append(recipeFilter.value)
				}
				FILTER_TYPE_KEEP_TYPE, FILTER_TYPE_NOT_KEEP_TYPE -> {
					stringBuilder.append(recipeFilter.slug)
				}
			}
		}
		return stringBuilder.toString()
	}
}
