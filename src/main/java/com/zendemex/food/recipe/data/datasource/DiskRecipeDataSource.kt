/*
 * Persists recipe filters, sorting and per-recipe step timers as JSON strings in shared
 * preferences, wrapping each operation in RxJava. Filters pass through a mapper between domain and
 * raw models before Gson serialization, while sorting and timers are serialized directly. Loads
 * read storage as soon as they are called and return an empty Maybe when nothing usable is stored.
 * Stores and erasures run only when the returned Completable is subscribed.
 */
package com.zendemex.food.recipe.data.datasource

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.zendemex.food.recipe.api.domain.model.AllRecipeFilters
import com.zendemex.food.recipe.api.domain.model.RecipeTimer
import com.zendemex.food.recipe.data.mapper.AllRecipeFiltersDataStorageMapper
import com.zendemex.food.recipe.data.model.AllRecipeFiltersRaw
import com.zendemex.storage.SharedPrefsHelper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

class DiskRecipeDataSource(
    private val sharedPrefsHelper: SharedPrefsHelper,
    private val gson: Gson,
    private val allRecipeFiltersDataStorageMapper: AllRecipeFiltersDataStorageMapper
) {

    fun clear(): Completable = Completable
        .fromAction {
            sharedPrefsHelper.clear()
        }

    /**
     * An empty string means no stored filters. Unparseable JSON, a null from Gson or a mapper
     * failure resets the key to empty, so later loads skip parsing and return empty.
     */
    fun loadFilters(): Maybe<AllRecipeFilters> {
        val storedFilters = sharedPrefsHelper.getString(SP_USER_FILTERS, "")
        return if (storedFilters == "") {
            Maybe.empty()
        } else {
            try {
                val storedFiltersRaw = gson.fromJson(storedFilters, AllRecipeFiltersRaw::class.java)
                    ?: throw JsonSyntaxException("Gson returned null")
                Maybe.just(allRecipeFiltersDataStorageMapper.toDomain(storedFiltersRaw))
            } catch (exception: Exception) {
                sharedPrefsHelper.putString(SP_USER_FILTERS, "")
                Maybe.empty()
            }
        }
    }

    fun storeFilters(allRecipeFilters: AllRecipeFilters): Completable = Completable.fromAction {
        val filtersToStore = allRecipeFiltersDataStorageMapper.toRaw(allRecipeFilters)
        val jsonFiltersDTO = gson.toJson(filtersToStore)
        sharedPrefsHelper.putString(SP_USER_FILTERS, jsonFiltersDTO)
    }

    /**
     * Sorting is kept as a JSON string literal, so storing newest writes "newest" with quotes, and
     * loading removes them again.
     */
    fun loadSorting(): Maybe<String> {
        val sorting = sharedPrefsHelper.getString(SP_SORTING, "")
        return if (sorting == "") {
            Maybe.empty()
        } else {
            val fromJson = gson.fromJson(sorting, String::class.java)
            if (fromJson != null) {
                Maybe.just(fromJson)
            } else {
                Maybe.empty()
            }
        }
    }

    fun storeSorting(sorting: String): Completable = Completable.fromAction {
        val jsonSorting = gson.toJson(sorting)
        sharedPrefsHelper.putString(SP_SORTING, jsonSorting)
    }

    /**
     * Timers live under one key per recipe. The TypeToken lets Gson turn the JSON object's string
     * keys back into Int step numbers, so {"2":...} becomes step 2.
     */
    fun loadRecipeTimers(recipeId: String): Maybe<Map<Int, RecipeTimer>> {
        return if (!sharedPrefsHelper.contains(getRecipeTimersKey(recipeId))) {
            Maybe.empty()
        } else {
            val recipeTimersJson = sharedPrefsHelper.getString(getRecipeTimersKey(recipeId), null)
            return if (recipeTimersJson == null) {
                Maybe.empty()
            } else {
                val recipeTimerType = object : TypeToken<LinkedHashMap<Int, RecipeTimer>>() {}.type
                val stepToRecipeTimerMap =
                    gson.fromJson<Map<Int, RecipeTimer>>(recipeTimersJson, recipeTimerType)
                stepToRecipeTimerMap?.let {
                    Maybe.just(stepToRecipeTimerMap)
                } ?: Maybe.empty()
            }
        }
    }

    fun storeRecipeTimers(
        recipeId: String,
        stepToRecipeTimerMap: Map<Int, RecipeTimer>
    ): Completable = Completable.fromAction {
        val recipeTimersKey = getRecipeTimersKey(recipeId)
        val jsonRecipeTimers = gson.toJson(stepToRecipeTimerMap)
        sharedPrefsHelper.putString(recipeTimersKey, jsonRecipeTimers)
    }

    /**
     * Builds a per-recipe key, so recipe id 42 gives SP_TIMER_PREFIX_42.
     */
    private fun getRecipeTimersKey(recipeId: String): String {
        return "$SP_TIMER_PREFIX$recipeId"
    }

    /**
     * Removes only that recipe's timer key and leaves filters, sorting and other recipes' timers
     * untouched.
     */
    fun eraseRecipeTimers(recipeId: String): Completable = Completable.fromAction {
        if (sharedPrefsHelper.contains(getRecipeTimersKey(recipeId))) {
            sharedPrefsHelper.remove(getRecipeTimersKey(recipeId))
        }
    }

    companion object {
        private const val SP_USER_FILTERS = "SP_USER_FILTERS"
        private const val SP_SORTING = "SP_SORTING"
        private const val SP_TIMER_PREFIX = "SP_TIMER_PREFIX_"
    }
}
