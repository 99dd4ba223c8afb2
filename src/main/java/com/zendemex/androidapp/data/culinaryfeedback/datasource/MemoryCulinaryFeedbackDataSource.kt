/*
 * Keeps recipe ratings and favorite flags in an in-memory Cache, keyed by recipe id, in two
 * separate namespaces. Ratings are stored as they come. Favorites are stored as small records with
 * an explicit true or false flag, so un-favoriting writes a false entry instead of deleting the
 * key. isFavoritedRecipe turns a cached record into its flag, and clear empties both namespaces.
 */
package com.zendemex.androidapp.data.culinaryfeedback.datasource

import com.zendemex.androidapp.data.culinaryfeedback.datasource.model.CustomerRecipeRatingRaw
import com.zendemex.storage.Result
import com.zendemex.storage.cache.Cache
import io.reactivex.rxjava3.core.Observable

class MemoryCulinaryFeedbackDataSource(
    private val cache: Cache
) {

    fun clear() {
        cache.clearNamespace(RATING_NAMESPACE)
        cache.clearNamespace(FAVORITES_NAMESPACE)
    }

    fun readRecipeRatingById(recipeId: String) =
        cache.getItem<CustomerRecipeRatingRaw>(key = recipeId, namespace = RATING_NAMESPACE)

    fun writeRecipeRatingById(customerRecipeRating: CustomerRecipeRatingRaw) {
        cache.put(customerRecipeRating.recipeId, customerRecipeRating, RATING_NAMESPACE)
    }

    /**
     * Each rating is keyed by its own recipeId, so two ratings in the list with the same recipeId
     * target the same cache key.
     */
    fun writeRecipeRatings(ratings: List<CustomerRecipeRatingRaw>) {
        cache.putItems(
            ratings.map { rating -> rating.recipeId to rating },
            RATING_NAMESPACE
        )
    }

    fun readAllRecipeRatings() = cache.getItems<CustomerRecipeRatingRaw>(RATING_NAMESPACE)

    fun addToFavorites(recipeFavoriteId: String) {
        cache.put(recipeFavoriteId, RecipeFavoriteCacheModel(recipeFavoriteId, true), FAVORITES_NAMESPACE)
    }

    fun removeFromFavorites(recipeFavoriteId: String) {
        // This writes a false record instead of removing the key, so readAllRecipeFavorites still
        // returns the recipe, with favorite set to false.
        cache.put(recipeFavoriteId, RecipeFavoriteCacheModel(recipeFavoriteId, false), FAVORITES_NAMESPACE)
    }

    fun readAllRecipeFavorites() =
        cache.getItems<RecipeFavoriteCacheModel>(FAVORITES_NAMESPACE)

    /**
     * A cached record with favorite = false yields Success(false), not an error. Any non-Success
     * lookup result is reported as EmptyCacheError, whatever its original error.
     */
    fun isFavoritedRecipe(recipeId: String): Observable<Result<Boolean, Cache.EmptyCacheError>> {
        return cache.getItem<RecipeFavoriteCacheModel>(recipeId, FAVORITES_NAMESPACE)
            .map { result ->
                return@map if (result is Result.Success) {
                    Result.Success(result.value.favorite)
                } else Result.Error(Cache.EmptyCacheError)
            }
    }

    fun setRecipeAsFavorite(isFavorite: Boolean, recipeId: String) {
        if (isFavorite) addToFavorites(recipeId) else removeFromFavorites(recipeId)
    }

    /**
     * Each record is rebuilt from its id and flag and stored under its id.
     */
    fun setRecipeFavorites(favorites: List<RecipeFavoriteCacheModel>) {
        cache.putItems(
            favorites.map { it.id to RecipeFavoriteCacheModel(it.id, it.favorite) },
            FAVORITES_NAMESPACE
        )
    }

    data class RecipeFavoriteCacheModel(
        val id: String,
        val favorite: Boolean
    )

    companion object {
        private const val RATING_NAMESPACE = "RATING_NAMESPACE"
        private const val FAVORITES_NAMESPACE = "FAVORITES_NAMESPACE"
    }
}
