/*
 * Declares the asynchronous recipe data operations, which extend the Async logout behaviour.
 * Searches and lookups return Single, the stored filters, sorting and timers return Maybe, which
 * can complete without a value, and saves return Completable. Timers are stored per recipe id as a
 * map from step number to timer.
 */
package com.zendemex.food.recipe.api.domain.repository

import com.zendemex.food.recipe.api.domain.model.ActiveRecipeFilters
import com.zendemex.food.recipe.api.domain.model.AllRecipeFilters
import com.zendemex.food.recipe.api.domain.model.PagedList
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.food.recipe.api.domain.model.RecipeAuthorFilter
import com.zendemex.food.recipe.api.domain.model.RecipeCuisine
import com.zendemex.food.recipe.api.domain.model.RecipeIngredientFamily
import com.zendemex.food.recipe.api.domain.model.RecipeSuggestion
import com.zendemex.food.recipe.api.domain.model.RecipeTimer
import com.zendemex.usecase.repository.LogoutBehaviour.Async

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

interface RecipeRepository : Async {
    fun searchRecipesByWeeks(weeks: String, take: Int): Single<List<Recipe>>

    /**
     * force has a default and comes before recipeId, so callers that omit it must pass recipeId by
     * name.
     */
    fun getRecipeById(force: Boolean = false, recipeId: String): Single<Recipe>

    /**
     * skip and pageSize select the page; query and order may be null, and filtersMap maps Int keys
     * to active filters.
     */
    fun searchRecipes(
        query: String?,
        skip: Int,
        pageSize: Int,
        filtersMap: Map<Int, ActiveRecipeFilters>?,
        order: String?,
        recipeAuthor: RecipeAuthorFilter
    ): Single<PagedList<Recipe>>

    fun getRecipesFilter(): Maybe<AllRecipeFilters>

    fun saveRecipesFilter(allRecipeFilters: AllRecipeFilters): Completable

    fun getSorting(): Maybe<String>

    fun saveSorting(sorting: String): Completable

    fun getRecipeTimers(recipeId: String): Maybe<Map<Int, RecipeTimer>>

    fun saveRecipeTimers(recipeId: String, stepToRecipeTimerMap: Map<Int, RecipeTimer>): Completable

    fun getSuggestions(query: String): Single<List<RecipeSuggestion>>
    fun getCuisines(): Single<List<RecipeCuisine>>
    fun getIngredientFamilies(): Single<List<RecipeIngredientFamily>>
}
