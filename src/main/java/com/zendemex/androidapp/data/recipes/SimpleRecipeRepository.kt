/*
 * Combines a remote source, an in-memory cache and disk storage for recipe data. Ingredient
 * families, cuisines and single recipes are read from memory first and fetched remotely only when
 * memory has nothing; fetched results are written back before they are returned. Searches,
 * suggestions and weekly recipes always go to the remote source, and search results also seed the
 * per-recipe memory cache. Filters, sorting and step timers are kept only on disk. Favorites
 * fetched remotely are mirrored into the culinary feedback memory store.
 */
package com.zendemex.androidapp.data.recipes

import com.zendemex.androidapp.data.culinaryfeedback.datasource.MemoryCulinaryFeedbackDataSource
import com.zendemex.androidapp.data.recipes.datasource.DiskRecipeDataSource
import com.zendemex.androidapp.data.recipes.datasource.MemoryRecipeDataSource
import com.zendemex.androidapp.data.recipes.datasource.RemoteRecipeDataSource
import com.zendemex.food.recipe.data.model.RecipeCuisineRaw
import com.zendemex.androidapp.data.recipes.datasource.model.RecipeFavoriteRaw
import com.zendemex.androidapp.data.recipes.mapper.RecipeIngredientFamilyMapper
import com.zendemex.androidapp.data.recipes.mapper.RecipeMapper
import com.zendemex.androidapp.data.recipes.mapper.RecipeSuggestionMapper
import com.zendemex.domain.recipe.repository.RecipeRepository
import com.zendemex.domain.recipe.repository.culinaryfeedback.models.RecipeFavorite
import com.zendemex.domain.recipe.repository.model.ActiveRecipeFilters
import com.zendemex.domain.recipe.repository.model.AllRecipeFilters
import com.zendemex.domain.recipe.repository.model.Recipe
import com.zendemex.domain.recipe.repository.model.RecipeAuthorFilter
import com.zendemex.domain.recipe.repository.model.RecipeCuisine
import com.zendemex.domain.recipe.repository.model.RecipeIngredientFamily
import com.zendemex.domain.recipe.repository.model.RecipeSuggestion
import com.zendemex.domain.recipe.repository.model.RecipeTimer
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class SimpleRecipeRepository(
    private val remoteDataSource: RemoteRecipeDataSource,
    private val diskDataSource: DiskRecipeDataSource,
    private val memoryDataSource: MemoryRecipeDataSource,
    private val memoryCulinaryFeedbackDataSource: MemoryCulinaryFeedbackDataSource,
    private val recipeSuggestionMapper: RecipeSuggestionMapper,
    private val recipeIngredientFamilyMapper: RecipeIngredientFamilyMapper,
    private val recipeMapper: RecipeMapper
) : RecipeRepository {
    /**
     * Memory is cleared first and disk only after that completes; if clearing memory fails, the
     * disk step never runs.
     */
    override fun clear(): Completable = memoryDataSource
        .clear()
        .andThen(diskDataSource.clear())

    /**
     * Suggestions are never cached, so each query goes to the remote source.
     */
    override fun getSuggestions(query: String): Single<List<RecipeSuggestion>> =
        remoteDataSource
            .fetchSuggestions(query)
            .map { rawData -> recipeSuggestionMapper.toDomain(rawData) }

    /**
     * On a memory miss, the fetched list is written to memory before it is emitted, and a failed
     * write fails this call.
     */
    override fun getIngredientFamilies(): Single<List<RecipeIngredientFamily>> =
        memoryDataSource.readIngredientFamilies()
            .switchIfEmpty(
                remoteDataSource
                    .fetchIngredientFamilies()
                    .doOnSuccess { memoryDataSource.writeIngredientFamilies(it).blockingAwait() }
            )
            .map { rawList -> recipeIngredientFamilyMapper.toDomain(rawList) }


    override fun getRecipeById(skipCache: Boolean, recipeId: String): Single<Recipe> {
        // toSingleDefault re-emits the fetched recipe once the memory write completes, so the
        // cache holds the recipe before it is mapped.
        val remote = remoteDataSource.fetchRecipeById(recipeId)
            .flatMap { recipe -> memoryDataSource.writeRecipeById(recipe).toSingleDefault(recipe) }
        // skipCache only skips the memory read; the fresh recipe is still written to memory, which
        // refreshes the cached copy.
        if (skipCache) {
            return remote.map { recipeMapper.toDomain(it) }
        } else {
            return memoryDataSource.readRecipeById(recipeId)
                .switchIfEmpty(remote)
                .map { recipeMapper.toDomain(it) }
        }
    }

    override fun searchRecipes(
        query: String?,
        page: Int,
        perPage: Int,
        filters: Map<Int, ActiveRecipeFilters>?,
        sorting: String?,
        recipeAuthor: RecipeAuthorFilter
    ): Single<List<Recipe>> {
        // Each item of the returned page is written to memory one by one, blocking, before
        // mapping. A later getRecipeById for the same id with skipCache false is then served from
        // memory. Only the page items are mapped and returned.
        return remoteDataSource.searchRecipes(
            query,
            page,
            perPage,
            filters,
            sorting,
            recipeAuthor.filterAuthor,
            recipeAuthor.filterNotAuthor
        )
            .doOnSuccess { fresh ->
                Observable
                    .fromIterable(fresh.items)
                    .doOnNext { memoryDataSource.writeRecipeById(it).blockingAwait() }
                    .blockingSubscribe()
            }
            .map { rawRecipePage -> recipeMapper.toDomain(rawRecipePage.items) }
    }

    override fun searchRecipesByWeeks(weeks: String, count: Int): Single<List<Recipe>> =
        remoteDataSource.searchRecipesByWeeks(weeks, count).map { recipeMapper.toDomain(it) }

    override fun getCuisines(): Single<List<RecipeCuisine>> =
        memoryDataSource.readCuisines()
            .switchIfEmpty(
                remoteDataSource
                    .fetchCuisines()
                    .doOnSuccess { memoryDataSource.writeCuisines(it).blockingAwait() }
            )
            .map { rawList -> rawList.map(RecipeCuisineRaw::toDomain) }

    override fun getRecipesFilter(): Maybe<AllRecipeFilters> = diskDataSource.loadFilters()

    override fun saveRecipesFilter(allRecipeFilters: AllRecipeFilters): Completable =
        diskDataSource.storeFilters(allRecipeFilters)

    override fun getSorting(): Maybe<String> = diskDataSource.loadSorting()

    override fun saveSorting(sorting: String): Completable = diskDataSource.storeSorting(sorting)

    override fun getRecipeTimers(recipeId: String): Maybe<Map<Int, RecipeTimer>> =
        diskDataSource.loadRecipeTimers(recipeId)

    override fun saveRecipeTimers(
        recipeId: String,
        stepToRecipeTimerMap: Map<Int, RecipeTimer>
    ): Completable =
        when {
            // An empty map erases the recipe's stored timers instead of storing an empty map.
            stepToRecipeTimerMap.isEmpty() -> diskDataSource.eraseRecipeTimers(recipeId)
            else -> diskDataSource.storeRecipeTimers(recipeId, stepToRecipeTimerMap)
        }

    /**
     * Every fetched favorite's recipeId is added to the culinary feedback memory store before the
     * list is mapped. A null recipeId throws inside doOnSuccess, which fails the call.
     */
    override fun getFavoriteRecipes(): Single<List<RecipeFavorite>> =
        remoteDataSource
            .fetchFavoriteRecipes()
            .doOnSuccess { favoriteRecipes ->
                Observable
                    .fromIterable(favoriteRecipes)
                    .doOnNext { memoryCulinaryFeedbackDataSource.addToFavorites(it.recipeId!!) }
                    .blockingSubscribe()
            }
            .map { rawList -> rawList.map(RecipeFavoriteRaw::toDomain) }
}
