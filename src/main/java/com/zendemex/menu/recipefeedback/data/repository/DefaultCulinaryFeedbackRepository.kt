/*
 * Serves recipe ratings and favorites by combining a remote data source with an in-memory cache.
 * Writes go to the remote side first, and the cache is updated only once the remote call
 * completes. Reads start from the cache's observable. Cached data is used when the read returns
 * Result.Success and covers every requested id. Otherwise the remote data is fetched, written to
 * the cache and emitted. Raw records are turned into domain models at the end of each read chain.
 */
package com.zendemex.menu.recipefeedback.data.repository

import com.zendemex.menu.recipefeedback.api.domain.model.RecipeFavorite
import com.zendemex.menu.recipefeedback.api.domain.model.RecipeRating
import com.zendemex.menu.recipefeedback.api.domain.repository.CulinaryFeedbackRepository
import com.zendemex.menu.recipefeedback.data.datasource.MemoryCulinaryFeedbackDataSource
import com.zendemex.menu.recipefeedback.data.datasource.MemoryCulinaryFeedbackDataSource.RecipeFavoriteCacheModel
import com.zendemex.menu.recipefeedback.data.datasource.RemoteCulinaryFeedbackDataSource
import com.zendemex.menu.recipefeedback.data.mapper.RecipeRatingMapper
import com.zendemex.menu.recipefeedback.data.model.CustomerRecipeRatingRaw
import com.zendemex.storage.Result
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class DefaultCulinaryFeedbackRepository(
    private val remoteDataSource: RemoteCulinaryFeedbackDataSource,
    private val memoryDataSource: MemoryCulinaryFeedbackDataSource,
    private val recipeRatingMapper: RecipeRatingMapper
) : CulinaryFeedbackRepository {

    // region Ratings
    override fun rateRecipe(
        recipeId: String,
        rating: Int,
        comment: String,
        originName: String,
        weekId: String,
        menuId: String?
    ): Completable = remoteDataSource.rateRecipe(recipeId, rating, comment, originName, weekId, menuId)
            .doOnComplete {
                // The cache is written only after the remote call completes, so a failed rating
                // leaves the cache unchanged; menuId is sent remotely but not cached.
                memoryDataSource.writeRecipeRatingById(CustomerRecipeRatingRaw(rating, comment, recipeId, weekId))
            }

    /**
     * Only the in-memory cache is cleared; remote data is untouched, so later reads fall back to
     * the remote source.
     */
    override fun clear() {
        memoryDataSource.clear()
    }

    override fun getRecipeRatingById(recipeId: String): Observable<RecipeRating> =
        memoryDataSource.readRecipeRatingById(recipeId)
            .flatMap {
                // Any non-Success result, such as a cache miss, triggers a remote fetch whose
                // result is cached before being mapped like a cached hit.
                if (it is Result.Success) {
                    Observable.just(it.value)
                } else {
                    remoteDataSource.fetchRecipeRatingById(recipeId).doOnSuccess {
                        memoryDataSource.writeRecipeRatingById(it)
                    }.toObservable()
                }
            }.map(recipeRatingMapper::toDomainModel)

    /**
     * distinctUntilChanged drops repeated equal cache snapshots, so an unchanged cache does not
     * re-run the filtering or a remote fetch.
     */
    override fun getRecipeRatingByIds(recipeIds: List<String>): Observable<List<RecipeRating>> =
        memoryDataSource.readAllRecipeRatings()
            .distinctUntilChanged()
            .flatMap {
                if (it is Result.Success) {
                    // Keeps only the cached ratings whose recipeId was requested.
                    filterModifiedItems(it.value) { recipeIds.contains(it.recipeId) }
                        .flatMap {
                            // Coverage is judged by count alone. For example, if three ids are
                            // requested and two are cached, all three are fetched again.
                            if (it.size == recipeIds.size) {
                                Observable.just(it)
                            } else {
                                fetchRatingRecipeAndWrite(recipeIds)
                            }
                        }
                } else {
                    fetchRatingRecipeAndWrite(recipeIds)
                }
            }
            .map { it.map { recipeRatingMapper.toDomainModel(it) } }

    // endregion Ratings

    // region Favourites
    override fun addToFavorites(recipeId: String): Completable =
        remoteDataSource.addToFavorites(recipeId)
            .doOnComplete { memoryDataSource.addToFavorites(recipeId) }

    override fun removeFromFavorites(recipeId: String): Completable =
        remoteDataSource.removeFromFavorites(recipeId)
            .doOnComplete { memoryDataSource.removeFromFavorites(recipeId) }

    override fun getFavoriteRecipesByIds(recipeIds: List<String>): Observable<List<RecipeFavorite>> {
        // An empty request emits one empty list without reading the cache or calling the remote
        // source.
        if (recipeIds.isEmpty()) {
            return Observable.just(emptyList())
        }
        return memoryDataSource.readAllRecipeFavorites()
            .distinctUntilChanged()
            .flatMap {
                if (it is Result.Success) {
                    filterModifiedItems(it.value) { recipeIds.contains(it.id) }
                        .flatMap { recipeFavorites ->
                            if (recipeFavorites.size == recipeIds.size) {
                                // Ids cached with favorite set to false count toward coverage but
                                // are left out of the emitted list.
                                recipeFavorites.filter { it.favorite }.map { RecipeFavorite(it.id) }
                                    .let { Observable.just(it) }
                            } else {
                                fetchFavoriteRecipeAndWrite(recipeIds)
                            }
                        }
                } else {
                    fetchFavoriteRecipeAndWrite(recipeIds)
                }
            }
    }

    /**
     * Always calls the remote source, skipping the cache read, and replaces the cached favorites
     * with the result.
     */
    override fun getFavoriteRecipes(): Single<List<RecipeFavorite>> = fetchFavoriteRecipesAndWrite()
    // endregion Favourites

    private fun fetchFavoriteRecipesAndWrite() =
        remoteDataSource.fetchFavoriteRecipes(null, null)
            .doOnSuccess { favourites ->
                favourites.map { RecipeFavoriteCacheModel(it.id, true) }.let { memoryDataSource.setRecipeFavorites(it) }
            }
            .map { favourites -> favourites.map { it.toDomain() } }

    /**
     * Caches an entry for every requested id, not just the returned ones, so a later read sees
     * full coverage. For example, requesting [a, b] when the remote returns [b] caches a as false
     * and b as true.
     */
    private fun fetchFavoriteRecipeAndWrite(recipeIds: List<String>) =
        remoteDataSource.fetchFavoriteRecipesById(recipeIds, null, null)
            .doOnSuccess { favoritedRecipes ->
                recipeIds
                    .map { RecipeFavoriteCacheModel(it, favoritedRecipes.map { it.id }.contains(it)) }
                    .let { memoryDataSource.setRecipeFavorites(it) }
            }
            .map { it.map { it.toDomain() } }
            .toObservable()

    private fun fetchRatingRecipeAndWrite(recipeIds: List<String>) =
        remoteDataSource.fetchRecipeRatingByIds(recipeIds)
            .doOnSuccess {
                // Requested ids absent from the response are cached as rating 0 with an empty
                // comment and weekId, so the size check passes next time. The remote list itself
                // is emitted unpadded.
                val emptyRecipeRatings: List<CustomerRecipeRatingRaw> = recipeIds.map { recipeId ->
                    it.find { it.recipeId == recipeId } ?: CustomerRecipeRatingRaw(0, "", recipeId, "")
                }

                memoryDataSource.writeRecipeRatings(emptyRecipeRatings)
            }
            .toObservable()

    /** Filters the list when subscribed and suppresses consecutive equal results */
    private fun <T> filterModifiedItems(list: List<T>, filteringCondition: (T) -> Boolean): Observable<List<T>> =
        Observable.fromCallable { list.filter { filteringCondition(it) } }.distinctUntilChanged()
}
