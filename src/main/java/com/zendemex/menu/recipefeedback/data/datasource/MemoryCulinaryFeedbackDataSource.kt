/*
 * Keeps recipe ratings and favorite flags in memory through a shared Cache, each kind under its
 * own namespace and keyed by recipe id. Reads return Observables of Result, so an absent entry
 * arrives as an EmptyCacheError value instead of a thrown error. Writes go straight into the
 * cache.
 */
package com.zendemex.menu.recipefeedback.data.datasource

import com.zendemex.menu.recipefeedback.data.model.CustomerRecipeRatingRaw
import com.zendemex.storage.Result
import com.zendemex.storage.cache.Cache
import com.zendemex.storage.cache.Cache.EmptyCacheError
import io.reactivex.rxjava3.core.Observable

class MemoryCulinaryFeedbackDataSource(private val cache: Cache) {

    /**
     * Only these two namespaces are cleared; other namespaces in the shared cache are left as they
     * are.
     */
    fun clear() {
        cache.clearNamespace(RATING_NAMESPACE)
        cache.clearNamespace(FAVORITES_NAMESPACE)
    }

    fun readRecipeRatingById(recipeId: String): Observable<Result<CustomerRecipeRatingRaw, EmptyCacheError>> {
        return cache.getItem(recipeId, RATING_NAMESPACE)
    }

    fun readAllRecipeRatings(): Observable<Result<List<CustomerRecipeRatingRaw>, EmptyCacheError>> {
        return cache.getItems(RATING_NAMESPACE)
    }

    fun readAllRecipeFavorites(): Observable<Result<List<RecipeFavoriteCacheModel>, EmptyCacheError>> {
        return cache.getItems(FAVORITES_NAMESPACE)
    }

    fun writeRecipeRatings(ratings: List<CustomerRecipeRatingRaw>) {
        // Each rating is keyed by its own recipeId, the same key writeRecipeRatingById uses, so a
        // later write for a recipe lands on the same key.
        val ratingsToCache: List<Pair<String, CustomerRecipeRatingRaw>> = ratings.map { it.recipeId to it }
        cache.putItems(ratingsToCache, RATING_NAMESPACE)
    }

    fun writeRecipeRatingById(customerRecipeRating: CustomerRecipeRatingRaw) {
        cache.put(
            key = customerRecipeRating.recipeId,
            value = customerRecipeRating,
            namespace = RATING_NAMESPACE
        )
    }

    fun setRecipeFavorites(favorites: List<RecipeFavoriteCacheModel>) {
        val favoritesToCache: List<Pair<String, RecipeFavoriteCacheModel>> = favorites.map { it.id to it.copy() }
        cache.putItems(favoritesToCache, FAVORITES_NAMESPACE)
    }

    fun addToFavorites(recipeFavoriteId: String) {
        cache.put(
            key = recipeFavoriteId,
            value = RecipeFavoriteCacheModel(
                id = recipeFavoriteId,
                favorite = true
            ),
            namespace = FAVORITES_NAMESPACE
        )
    }

    /**
     * Removal writes an entry with favorite set to false instead of dropping the key.
     * readAllRecipeFavorites therefore returns unfavorited recipes too, and callers have to check
     * the flag.
     */
    fun removeFromFavorites(recipeFavoriteId: String) {
        cache.put(
            key = recipeFavoriteId,
            value = RecipeFavoriteCacheModel(
                id = recipeFavoriteId,
                favorite = false
            ),
            namespace = FAVORITES_NAMESPACE
        )
    }

    /**
     * Cached favorite state for one recipe; id doubles as the cache key.
     */
    data class RecipeFavoriteCacheModel(
        val id: String,
        val favorite: Boolean
    )

    private companion object {
        const val RATING_NAMESPACE = "RATING_NAMESPACE"
        const val FAVORITES_NAMESPACE = "FAVORITES_NAMESPACE"
    }
}
