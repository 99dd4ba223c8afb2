/*
 * Serves recipe ratings and favorites by reading an in-memory cache first and falling back to
 * remote calls whose results are written back into memory. Ratings and favorite changes go to the
 * remote source, and memory is updated only after the remote Completable completes. Batch reads
 * follow every cache emission, so a fetch-and-write after a miss can make memory emit again and
 * re-run the check against the new snapshot. clear() empties only the memory side.
 */
package com.zendemex.androidapp.data.culinaryfeedback

import com.zendemex.androidapp.data.culinaryfeedback.datasource.MemoryCulinaryFeedbackDataSource
import com.zendemex.androidapp.data.culinaryfeedback.datasource.RemoteCulinaryFeedbackDataSource
import com.zendemex.androidapp.data.culinaryfeedback.datasource.mapper.RecipeRatingMapper
import com.zendemex.androidapp.data.culinaryfeedback.datasource.model.CustomerRecipeRatingRaw
import com.zendemex.domain.recipe.repository.culinaryfeedback.CulinaryFeedbackRepository
import com.zendemex.domain.recipe.repository.culinaryfeedback.models.RecipeFavorite
import com.zendemex.domain.recipe.repository.culinaryfeedback.models.RecipeRating
import com.zendemex.domain.recipe.repository.culinaryfeedback.models.RecipeRatingOrigin
import com.zendemex.storage.Result
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class SimpleCulinaryFeedbackRepository(
    private val remoteDataSource: RemoteCulinaryFeedbackDataSource,
    private val memoryDataSource: MemoryCulinaryFeedbackDataSource,
    private val recipeRatingMapper: RecipeRatingMapper
) : CulinaryFeedbackRepository {

    /**
     * Only cached state is dropped, so later reads miss and go remote again.
     */
    override fun clear() {
        memoryDataSource.clear()
    }

    override fun rateRecipe(
        recipeId: String,
        rating: Int,
        comment: String,
        origin: RecipeRatingOrigin,
        originalRating: String?
    ): Completable {
        return remoteDataSource
            .rateRecipe(recipeId, rating, comment, origin, originalRating)
            .doOnComplete {
                // The cache entry is built from the request arguments, not a server response, and
                // is written only after remote success, so a failed call leaves memory unchanged.
                memoryDataSource.writeRecipeRatingById(
                    CustomerRecipeRatingRaw(
                        rating = rating,
                        comment = comment,
                        recipeId = recipeId
                    )
                )
            }
    }

    override fun getRecipeRatingById(recipeId: String): Observable<RecipeRating> {
        // Each cache emission is checked on its own; a non-Success result triggers a remote fetch
        // whose result is cached before being mapped.
        return memoryDataSource.readRecipeRatingById(recipeId).flatMap {
            if (it is Result.Success) {
                Observable.just(it.value)
            } else {
                remoteDataSource.fetchRecipeRatingById(recipeId).doOnSuccess {
                    memoryDataSource.writeRecipeRatingById(it)
                }.toObservable()
            }
        }.map { recipeRatingMapper.toDomainModel(it) }
    }

    override fun getRecipeRatingByIds(recipeIds: List<String>): Observable<List<RecipeRating>> {
        val ratingRawObservable = memoryDataSource
            .readAllRecipeRatings()
            .distinctUntilChanged()
            .flatMap {
                if (it is Result.Success) {
                    // Example: ids [a, b, c] with a and b cached gives two items, 2 != 3, so all
                    // three ids are fetched remotely. With duplicate ids in recipeIds the filtered
                    // list can be shorter than the id list, so the remote path is taken.
                    it.value.filterModifiedItems { item -> recipeIds.contains(item.recipeId) }
                        .flatMap { ratingRawList ->
                            if (ratingRawList.size == recipeIds.size) Observable.just(ratingRawList)
                            else fetchRatingRecipeAndWrite(recipeIds)
                        }
                } else {
                    fetchRatingRecipeAndWrite(recipeIds)
                }
            }
        return ratingRawObservable.map { recipeRatingRawList ->
            recipeRatingRawList.map(recipeRatingMapper::toDomainModel)
        }
    }

    override fun addToFavorites(recipeId: String): Completable {
        return remoteDataSource.addToFavorites(recipeId).doOnComplete {
            memoryDataSource.addToFavorites(recipeId)
        }
    }

    override fun removeFromFavorites(recipeId: String): Completable {
        return remoteDataSource.removeFromFavorites(recipeId).doOnComplete {
            memoryDataSource.removeFromFavorites(recipeId)
        }
    }

    /**
     * firstOrError uses only the first cache emission and fails if the cache completes without
     * one.
     */
    override fun isFavoriteRecipe(recipeId: String): Single<Boolean> {
        return memoryDataSource
            .isFavoritedRecipe(recipeId)
            .firstOrError()
            .flatMap { recipeFavoriteCacheResult ->
                if (recipeFavoriteCacheResult is Result.Success) {
                    Single.just(recipeFavoriteCacheResult.value)
                } else {
                    // A cache miss asks the remote source and records the answer, so the next
                    // check is served from memory.
                    remoteDataSource.isFavoritedRecipe(recipeId).doOnSuccess {
                        memoryDataSource.setRecipeAsFavorite(it, recipeId)
                    }
                }
            }
    }

    override fun getFavoriteRecipesByIds(recipeIds: List<String>): Observable<List<RecipeFavorite>> {
        // Returns at once without touching memory or remote.
        if (recipeIds.isEmpty()) return Observable.just(emptyList())

        return memoryDataSource.readAllRecipeFavorites()
            .distinctUntilChanged()
            .flatMap { cacheResult ->
                if (cacheResult is Result.Success) {
                    cacheResult.value.filterModifiedItems { item -> recipeIds.contains(item.id) }
                        .flatMap { recipes ->
                            if (recipes.size == recipeIds.size) {
                                // The cache holds entries for non-favorite ids too; only entries
                                // marked favorite become RecipeFavorite results.
                                Observable.just(recipes.filter { it.favorite }.map { RecipeFavorite(it.id) })
                            } else {
                                fetchFavoriteRecipeAndWrite(recipeIds)
                            }
                        }
                } else {
                    fetchFavoriteRecipeAndWrite(recipeIds)
                }
            }
    }

    private fun fetchFavoriteRecipeAndWrite(recipeIds: List<String>): Observable<List<RecipeFavorite>> {
        return remoteDataSource
            .fetchFavoriteRecipesById(recipeIds, page = null, limit = null)
            .doOnSuccess { recipes ->
                val activeFavoriteIds = recipes.map { it.id }
                // Every requested id gets an entry, false when the remote list lacks it. Example:
                // ids [a, b] and remote returns [b] caches a=false, b=true, so the next size check
                // finds both.
                val favoriteRecipes = recipeIds.map { id ->
                    MemoryCulinaryFeedbackDataSource.RecipeFavoriteCacheModel(
                        id,
                        activeFavoriteIds.contains(id)
                    )
                }
                memoryDataSource.setRecipeFavorites(favoriteRecipes)
            }
            .map { it.map { it.toDomain() } }
            .toObservable()
    }

    private fun fetchRatingRecipeAndWrite(recipeIds: List<String>): Observable<List<CustomerRecipeRatingRaw>> {
        // The emitted list is the remote response, which can be shorter than recipeIds; only the
        // cached copy is padded.
        return remoteDataSource
            .fetchRecipeRatingByIds(recipeIds)
            .doOnSuccess { customerRecipeRating: List<CustomerRecipeRatingRaw> ->
                // Recipes without a remote rating are cached as unrated
                memoryDataSource.writeRecipeRatings(
                    ratings = recipeIds.map { recipeId ->
                        customerRecipeRating.firstOrNull { it.recipeId == recipeId }
                            ?: CustomerRecipeRatingRaw(0, "", recipeId)
                    }
                )
            }
            .toObservable()
    }

    /**
     * The filter runs lazily on subscription and the result is emitted as a single list.
     */
    private fun <T> List<T>.filterModifiedItems(filter: (T) -> Boolean): Observable<List<T>> {
        return Observable
            .fromCallable { this.filter(filter) }
            .distinctUntilChanged()
    }
}
