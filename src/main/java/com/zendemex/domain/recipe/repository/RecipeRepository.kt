/*
 * Declares the recipe operations the domain depends on: searching, single lookup, and storing
 * per-recipe timers, the chosen sorting and the filters. Single fetches always yield a value.
 * Maybe reads may finish with nothing stored. Saves are Completable, so they signal only success
 * or failure.
 */
package com.zendemex.domain.recipe.repository

import com.zendemex.domain.recipe.repository.culinaryfeedback.models.RecipeFavorite
import com.zendemex.domain.recipe.repository.model.ActiveRecipeFilters
import com.zendemex.domain.recipe.repository.model.AllRecipeFilters
import com.zendemex.domain.recipe.repository.model.Recipe
import com.zendemex.domain.recipe.repository.model.RecipeAuthorFilter
import com.zendemex.domain.recipe.repository.model.RecipeCuisine
import com.zendemex.domain.recipe.repository.model.RecipeIngredientFamily
import com.zendemex.domain.recipe.repository.model.RecipeSuggestion
import com.zendemex.domain.recipe.repository.model.RecipeTimer
import com.zendemex.usecase.repository.LogoutBehaviour.Async
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

interface RecipeRepository : Async {
    /**
     * offset and limit select one page of results. filters is an Int-keyed map of
     * ActiveRecipeFilters and may be null.
     */
    fun searchRecipes(
        query: String?,
        offset: Int,
        limit: Int,
        filters: Map<Int, ActiveRecipeFilters>?,
        sorting: String?,
        authorFilter: RecipeAuthorFilter
    ): Single<List<Recipe>>

    fun searchRecipesByWeeks(weekId: String, limit: Int = 100): Single<List<Recipe>>

    /**
     * forceRefresh comes first and has a default, so a caller passing only the id must name it, as
     * in getRecipeById(id = x).
     */
    fun getRecipeById(forceRefresh: Boolean = false, id: String): Single<Recipe>

    fun saveRecipeTimers(recipeId: String, timers: Map<Int, RecipeTimer>): Completable

    /**
     * Timers are keyed by Int and match the map shape given to saveRecipeTimers.
     */
    fun getRecipeTimers(recipeId: String): Maybe<Map<Int, RecipeTimer>>

    fun getSorting(): Maybe<String>

    fun saveSorting(sorting: String): Completable

    fun getRecipesFilter(): Maybe<AllRecipeFilters>

    fun saveRecipesFilter(filters: AllRecipeFilters): Completable

    fun getSuggestions(query: String): Single<List<RecipeSuggestion>>

    fun getCuisines(): Single<List<RecipeCuisine>>

    fun getIngredientFamilies(): Single<List<RecipeIngredientFamily>>

    fun getFavoriteRecipes(): Single<List<RecipeFavorite>>
}
