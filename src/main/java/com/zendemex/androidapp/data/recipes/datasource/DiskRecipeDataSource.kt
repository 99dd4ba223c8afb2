/*
 * Persists recipe filters, the sort choice and per-recipe step timers as JSON strings through
 * SharedPrefsHelper, encoded with Gson. Filters pass through AllRecipeFiltersDataStorageMapper to
 * and from a raw model before serialization, while sorting and timers are serialized directly.
 * Loads read storage at call time and return a Maybe that is empty when nothing usable is stored.
 * Stores, erase and clear are deferred Completables that touch storage only when subscribed.
 */
package com.zendemex.androidapp.data.recipes.datasource

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.zendemex.androidapp.data.recipes.datasource.mapper.AllRecipeFiltersDataStorageMapper
import com.zendemex.androidapp.data.recipes.datasource.model.AllRecipeFiltersRaw
import com.zendemex.domain.recipe.repository.model.AllRecipeFilters
import com.zendemex.domain.recipe.repository.model.RecipeTimer
import com.zendemex.storage.SharedPrefsHelper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

class DiskRecipeDataSource(
	private val sharedPrefsHelper: SharedPrefsHelper,
	private val gson: Gson,
	private val allRecipeFiltersDataStorageMapper: AllRecipeFiltersDataStorageMapper
) {
	companion object {
		private const val EMPTY_STRING = ""
		private const val KEY_RECIPE_TIMER_PREFIX = "SP_TIMER_PREFIX_"
		private const val KEY_FILTERS = "SP_USER_FILTERS"
		private const val KEY_SORTING = "SP_SORTING"
	}

	fun clear(): Completable {
		return Completable.fromAction {
			sharedPrefsHelper.clear()
		}
	}

	fun loadFilters(): Maybe<AllRecipeFilters> {
		val filtersRaws = sharedPrefsHelper.getString(KEY_FILTERS, EMPTY_STRING)

		// An empty string marks "no filters saved", both as the read default and as the value
		// written after a failed parse.
		return if (filtersRaws == EMPTY_STRING) {
			Maybe.empty()
		} else {
			try {
				val filtersRaw = gson.fromJson(filtersRaws, AllRecipeFiltersRaw::class.java)
					?: throw JsonSyntaxException("Gson returned null")
				Maybe.just(allRecipeFiltersDataStorageMapper.toDomain(filtersRaw))
			} catch (exception: Exception) {
				sharedPrefsHelper.putString(KEY_FILTERS, EMPTY_STRING)
				Maybe.empty()
			}
		}
	}

	fun storeFilters(allRecipeFilters: AllRecipeFilters): Completable {
		return Completable.fromAction {
			sharedPrefsHelper.putString(KEY_FILTERS, gson.toJson(allRecipeFiltersDataStorageMapper.toRaw(allRecipeFilters)))
		}
	}

	fun loadSorting(): Maybe<String> {
		val rawValue = sharedPrefsHelper.getString(KEY_SORTING, EMPTY_STRING)
		return if (rawValue == EMPTY_STRING) {
			Maybe.empty()
		} else {
			// The value is stored as a JSON string literal, so storeSorting("name") writes
			// "\"name\"" and this reads it back as name.
			val parsedSorting = gson.fromJson(rawValue, String::class.java) ?: return Maybe.empty()
			Maybe.just(parsedSorting)
		}
	}

	fun storeSorting(sorting: String): Completable {
		return Completable.fromAction {
			sharedPrefsHelper.putString(KEY_SORTING, gson.toJson(sorting))
		}
	}

	fun loadRecipeTimers(recipeId: String): Maybe<Map<Int, RecipeTimer>> {
		if (!sharedPrefsHelper.contains(getRecipeTimersKey(recipeId))) {
			// No recipe timers are stored for this recipe.
			return Maybe.empty()
		}
		val rawValue = sharedPrefsHelper.getString(getRecipeTimersKey(recipeId), null)
		return if (rawValue == null) {
			Maybe.empty()
		} else {
			// Gson writes the Int step keys as JSON object names, such as {"1":{...}}, and the
			// TypeToken turns them back into Int keys in a LinkedHashMap that keeps the stored
			// order.
			val parsedTimers = gson.fromJson<Map<Int, RecipeTimer>>(rawValue, object : TypeToken<LinkedHashMap<Int, RecipeTimer>>() {}.type)
				?: return Maybe.empty()
			Maybe.just(parsedTimers)
		}
	}

	fun storeRecipeTimers(recipeId: String, stepToRecipeTimerMap: Map<Int, RecipeTimer>): Completable {
		return Completable.fromAction {
			sharedPrefsHelper.putString(getRecipeTimersKey(recipeId), gson.toJson(stepToRecipeTimerMap))
		}
	}

	/**
	 * Each recipe gets its own key, so recipe "42" maps to SP_TIMER_PREFIX_42.
	 */
	private fun getRecipeTimersKey(recipeId: String) = "$KEY_RECIPE_TIMER_PREFIX$recipeId"

	fun eraseRecipeTimers(recipeId: String): Completable {
		return Completable.fromAction {
			if (sharedPrefsHelper.contains(getRecipeTimersKey(recipeId))) {
				sharedPrefsHelper.remove(getRecipeTimersKey(recipeId))
			}
		}
	}
}
