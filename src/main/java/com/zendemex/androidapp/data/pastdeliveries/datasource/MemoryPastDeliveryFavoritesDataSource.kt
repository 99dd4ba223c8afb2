/*
 * Holds, per subscription, the set of recipe ids marked as favorite, stored in the cache under a
 * namespace of its own. Both write methods read the current set, change a mutable copy and put the
 * whole set back, so observeFavorites emits full sets rather than single changes.
 */
package com.zendemex.androidapp.data.pastdeliveries.datasource

import com.zendemex.storage.Result
import com.zendemex.storage.cache.Cache
import io.reactivex.rxjava3.core.Observable

class MemoryPastDeliveryFavoritesDataSource(private val cache: Cache) {

    /**
     * Pairs are applied in list order, so for a repeated recipe id the last pair wins: [("r1",
     * true), ("r1", false)] leaves r1 out.
     */
    fun writeFavorites(subscriptionId: String, favoriteData: List<Pair<String, Boolean>>) {
        val favorites = getFavorites(subscriptionId).toMutableSet()
        favoriteData.forEach { data ->
            if (data.second) favorites.add(data.first) else favorites.remove(data.first)
        }
        setFavorites(subscriptionId, favorites)
    }

    fun writeFavorite(subscriptionId: String, recipeId: String, favorite: Boolean) {
        val favorites = getFavorites(subscriptionId).toMutableSet()
        if (favorite) favorites.add(recipeId) else favorites.remove(recipeId)
        setFavorites(subscriptionId, favorites)
    }

    fun observeFavorites(subscriptionId: String): Observable<Result<Set<String>, Cache.EmptyCacheError>> =
        cache.getItem(getKey(subscriptionId), CACHE_NAMESPACE)

    private fun setFavorites(subscriptionId: String, favorites: Set<String>) {
        cache.put(getKey(subscriptionId), favorites, CACHE_NAMESPACE)
    }

    /**
     * A missing entry reads as an empty set, so the first write starts from nothing.
     */
    private fun getFavorites(subscriptionId: String): Set<String> = cache.get(
        getKey(subscriptionId),
        CACHE_NAMESPACE
    ) as Set<String>? ?: emptySet()

    companion object {
        private const val CACHE_NAMESPACE = "PAST_DELIVERIES_FAVORITES_NAMESPACE"
        private fun getKey(subscriptionId: String) = "PAST_DELIVERIES_FAVORITES_KEY_$subscriptionId"
    }
}
