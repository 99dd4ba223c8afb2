/*
 * Tracks, per subscription, the set of recipe ids marked as favorite, stored as one Set in its own
 * cache namespace. Both write methods read the current set, copy it into a mutable set, apply adds
 * or removes, and put the whole set back under the same key that observeFavorites reads.
 */
package com.zendemex.features.pastdeliveries.data.datasource

import com.zendemex.storage.Result
import com.zendemex.storage.cache.Cache
import io.reactivex.rxjava3.core.Observable

class MemoryPastDeliveryFavoritesDataSource(private val cache: Cache) {

    fun writeFavorites(
        subscriptionId: String,
        favoriteData: List<Pair<String, Boolean>>
    ) {
        val favorites = getFavorites(subscriptionId).toMutableSet()
        // Pairs apply in list order, so a later pair for the same recipe wins: [("r1", true),
        // ("r1", false)] leaves r1 out.
        favoriteData.forEach { (recipeId, isFavorite) ->
            if (isFavorite) {
                favorites.add(recipeId)
            } else {
                favorites.remove(recipeId)
            }
        }
        setFavorites(subscriptionId, favorites)
    }

    fun writeFavorite(
        subscriptionId: String,
        recipeId: String,
        isFavorite: Boolean
    ) {
        val favorites = getFavorites(subscriptionId).toMutableSet()
        if (isFavorite) {
            favorites.add(recipeId)
        } else {
            favorites.remove(recipeId)
        }
        setFavorites(subscriptionId, favorites)
    }

    fun observeFavorites(subscriptionId: String): Observable<Result<Set<String>, Cache.EmptyCacheError>> {
        return cache.getItem(getKey(subscriptionId), PAST_DELIVERIES_FAVORITES_NAMESPACE)
    }

    private fun setFavorites(subscriptionId: String, recipeIds: Set<String>) {
        cache.put(getKey(subscriptionId), recipeIds, PAST_DELIVERIES_FAVORITES_NAMESPACE)
    }

    @Suppress("UNCHECKED_CAST")
    private fun getFavorites(subscriptionId: String): Set<String> {
        // A missing entry becomes an empty set, so the first write for a subscription starts from
        // nothing.
        return cache.get(getKey(subscriptionId), PAST_DELIVERIES_FAVORITES_NAMESPACE) as Set<String>?
            ?: emptySet()
    }

    companion object {

        private const val PAST_DELIVERIES_FAVORITES_NAMESPACE = "PAST_DELIVERIES_FAVORITES_NAMESPACE"
        /**
         * Putting the subscription id in the key gives each subscription its own favorites set.
         */
        private fun getKey(subscriptionId: String) =
            "PAST_DELIVERIES_FAVORITES_KEY_$subscriptionId"
    }
}
