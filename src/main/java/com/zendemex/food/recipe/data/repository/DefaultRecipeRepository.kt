/*
 * Puts a remote source, an in-memory cache and disk storage behind the recipe repository
 * interface, using RxJava types. Ingredient families, cuisines and single recipes are read from
 * memory first. On a miss they are fetched remotely, and the result is written back to memory
 * before it is mapped to domain models. Search results are also cached one recipe at a time, so a
 * later non-forced getRecipeById can be answered from memory. Filters, sorting and timers go only
 * through the disk source.
 */
package com.zendemex.food.recipe.data.repository

import com.zendemex.food.recipe.api.data.mapper.RecipeMapper
import com.zendemex.food.recipe.api.domain.model.ActiveRecipeFilters
import com.zendemex.food.recipe.api.domain.model.AllRecipeFilters
import com.zendemex.food.recipe.api.domain.model.PagedList
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.food.recipe.api.domain.model.RecipeAuthorFilter
import com.zendemex.food.recipe.api.domain.model.RecipeCuisine
import com.zendemex.food.recipe.api.domain.model.RecipeIngredientFamily
import com.zendemex.food.recipe.api.domain.model.RecipeSuggestion
import com.zendemex.food.recipe.api.domain.model.RecipeTimer
import com.zendemex.food.recipe.api.domain.repository.RecipeRepository
import com.zendemex.food.recipe.data.datasource.DiskRecipeDataSource
import com.zendemex.food.recipe.data.datasource.MemoryRecipeDataSource
import com.zendemex.food.recipe.data.datasource.RemoteRecipeDataSource
import com.zendemex.food.recipe.data.mapper.RecipeIngredientFamilyMapper
import com.zendemex.food.recipe.data.mapper.RecipeSuggestionMapper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class DefaultRecipeRepository(
    private val remoteDataSource: RemoteRecipeDataSource,
    private val diskDataSource: DiskRecipeDataSource,
    private val memoryDataSource: MemoryRecipeDataSource,
    private val recipeSuggestionMapper: RecipeSuggestionMapper,
    private val recipeIngredientFamilyMapper: RecipeIngredientFamilyMapper,
    private val recipeMapper: RecipeMapper
) : RecipeRepository {

    override fun clear(): Completable {
        // andThen subscribes to the disk clear only after the memory clear completes, so a failed
        // memory clear leaves the disk untouched.
        return memoryDataSource.clear()
            .andThen(diskDataSource.clear())
    }

    /**
     * Suggestions are always fetched remotely and never cached.
     */
    override fun getSuggestions(query: String): Single<List<RecipeSuggestion>> {

        return remoteDataSource
            .fetchSuggestions(query)
            .map(recipeSuggestionMapper::toDomain)
    }

    override fun getIngredientFamilies(): Single<List<RecipeIngredientFamily>> {

        val memory = memoryDataSource
            .readIngredientFamilies()

        val remote = remoteDataSource
            .fetchIngredientFamilies()
            .doOnSuccess { memoryDataSource.writeIngredientFamilies(it).blockingAwait() }

        // switchIfEmpty subscribes to the remote fetch only when the memory Maybe completes empty,
        // so a cache hit makes no network call.
        return memory
            .switchIfEmpty(remote)
            .map(recipeIngredientFamilyMapper::toDomain)
    }

    override fun getRecipeById(force: Boolean, recipeId: String): Single<Recipe> {

        val remote = remoteDataSource
            .fetchRecipeById(recipeId)
            .flatMap {
                memoryDataSource
                    .writeRecipeById(it)
                    .toSingleDefault(it)
            }

        // With force set, the memory read is skipped, but the remote result still overwrites the
        // cached entry.
        if (force) {
            return remote
                .map(recipeMapper::toDomain)
        }

        val memory = memoryDataSource
            .readRecipeById(recipeId)

        return memory
            .switchIfEmpty(remote)
            .map(recipeMapper::toDomain)
    }

    override fun searchRecipes(
        query: String?,
        skip: Int,
        pageSize: Int,
        filtersMap: Map<Int, ActiveRecipeFilters>?,
        order: String?,
        recipeAuthor: RecipeAuthorFilter
    ): Single<PagedList<Recipe>> {
        // Each returned item is written to memory synchronously through blockingSubscribe before
        // mapping. If one write fails, the search fails, but the items already written stay
        // cached. A missing total becomes 0 in the returned page.
        return remoteDataSource.searchRecipes(query, skip, pageSize, filtersMap, order, recipeAuthor.filterAuthor, recipeAuthor.filterNotAuthor).doOnSuccess { remoteSearchResult ->
            Observable.fromIterable(remoteSearchResult.items).doOnNext { remoteRecipe ->
                memoryDataSource.writeRecipeById(remoteRecipe).blockingAwait()
            }.blockingSubscribe()
        }.map { remotePagedList ->
            PagedList(
                    items = recipeMapper.toDomain(remotePagedList.items),
                    total = remotePagedList.total ?: 0 // We should have total number
            )
        }
    }

    override fun searchRecipesByWeeks(weeks: String, take: Int): Single<List<Recipe>> {
        // Unlike searchRecipes, these results are not written to memory.
        return remoteDataSource.searchRecipesByWeeks(weeks, take)
            .map(recipeMapper::toDomain)
    }

    override fun getCuisines(): Single<List<RecipeCuisine>> {

        val memory = memoryDataSource.readCuisines()

        val remote = remoteDataSource
            .fetchCuisines()
            .doOnSuccess { memoryDataSource.writeCuisines(it).blockingAwait() }

        // Cached and fetched cuisines take the same path, each element converted individually.
        return memory.switchIfEmpty(remote).map { cuisinesList ->
            cuisinesList.map {
                it.toDomain()
            }
        }
    }

    override fun getRecipesFilter(): Maybe<AllRecipeFilters> {
        return diskDataSource.loadFilters()
    }

    override fun saveRecipesFilter(allRecipeFilters: AllRecipeFilters): Completable {
        return diskDataSource.storeFilters(allRecipeFilters)
    }

    override fun getSorting(): Maybe<String> {
        return diskDataSource.loadSorting()
    }

    override fun saveSorting(sorting: String): Completable {
        return diskDataSource.storeSorting(sorting)
    }

    override fun getRecipeTimers(recipeId: String): Maybe<Map<Int, RecipeTimer>> {
        return diskDataSource.loadRecipeTimers(recipeId)
    }

    override fun saveRecipeTimers(recipeId: String, stepToRecipeTimerMap: Map<Int, RecipeTimer>): Completable {
        // An empty map erases the recipe's stored timers rather than storing an empty map.
        return if (stepToRecipeTimerMap.isEmpty()) diskDataSource.eraseRecipeTimers(recipeId) else diskDataSource.storeRecipeTimers(recipeId, stepToRecipeTimerMap)
    }
}
