/*
 * Declares the reactive contract for recipe search, single-recipe lookup, favorites, the cuisine
 * and ingredient-family catalogs, and locally kept user choices (filters, sorting, per-recipe
 * timers), and also takes on the asynchronous logout contract it extends. Queries return Single,
 * loads of stored values return Maybe so a missing value can finish without emitting, and writes
 * and erases return Completable.
 */
package com.zendemex.androidapp.domain.repository

import androidx.collection.SparseArrayCompat
import com.zendemex.androidapp.data.recipes.datasource.model.Cuisine
import com.zendemex.androidapp.data.recipes.datasource.model.FiltersList
import com.zendemex.androidapp.data.recipes.datasource.model.IngredientFamily
import com.zendemex.androidapp.data.recipes.datasource.model.RecipeAuthor
import com.zendemex.androidapp.data.recipes.datasource.model.RecipeFavorite
import com.zendemex.androidapp.data.recipes.datasource.model.RecipeRawOld
import com.zendemex.androidapp.data.recipes.datasource.model.Suggestions
import com.zendemex.androidapp.data.recipes.datasource.model.UserFilters
import com.zendemex.androidapp.domain.recipe.model.RecipeTimer
import com.zendemex.androidapp.platform.model.CollectionOfItems
import com.zendemex.usecase.repository.LogoutBehaviour
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

interface RecipeRepository : LogoutBehaviour.Async {

    /**
     * When callers omit weeks, the search spans 100 weeks.
     */
    fun searchRecipesByWeeks(
        query: String,
        weeks: Int = 100
    ): Single<List<RecipeRawOld>>

    fun searchRecipes(
        query: String,
        offset: Int,
        limit: Int,
        filters: SparseArrayCompat<FiltersList>,
        sorting: String,
        author: RecipeAuthor
    ): Single<CollectionOfItems<RecipeRawOld>>

    /**
     * Items in the returned list are nullable, so callers must handle null entries.
     */
    fun getSuggestions(query: String): Single<List<Suggestions.Items?>>

    /**
     * Because shouldRefresh comes first and has a default, a caller that omits it must pass
     * recipeId by name.
     */
    fun getRecipeById(
        shouldRefresh: Boolean = false,
        recipeId: String
    ): Single<RecipeRawOld>

    fun getFavoriteRecipes(): Single<List<RecipeFavorite>>

    fun getCuisines(): Single<List<Cuisine?>>

    fun getIngredientFamilies(): Single<List<IngredientFamily?>>

    fun loadFilters(): Maybe<UserFilters>

    fun storeFilters(filters: UserFilters): Completable

    fun loadSorting(): Maybe<String>

    fun storeSorting(sorting: String): Completable

    /**
     * Timers are keyed by Int, and the load yields a LinkedHashMap, which keeps insertion order,
     * while the store accepts any Map.
     */
    fun loadRecipeTimers(id: String): Maybe<LinkedHashMap<Int, RecipeTimer>>

    fun storeRecipeTimers(recipeID: String, timers: Map<Int, RecipeTimer>): Completable

    fun eraseRecipeTimers(recipeID: String): Completable
}
