package com.zendemex.androidapp.data.menu.mealselection

import com.zendemex.androidapp.model.SelectedMeal
import com.zendemex.storage.Result
import com.zendemex.storage.cache.Cache
import io.reactivex.rxjava3.core.Observable

/**
 * Memory data source that holds the [SelectedMeal]s lists of the current menu as a DataSource
 *
 * @param cache - Used to store the SelectedMeal list in memory
 */
class SelectionMemoryDataSource(
    private val cache: Cache,
) {
    /**
     * Used to clear the cache with all weekId
     */
    fun clear() {
        // Drops the selected meals of every subscription and week at once, because all of them
        // share this one namespace.
        cache.clearNamespace(SELECTED_MEALS_NAMESPACE)
    }

    /**
     * Used to clear the cache
     *
     * @param weekId
     */
    fun clear(weekId: String, subscriptionId: String) {
        val keyWithId = getKeyWithId(subscriptionId, weekId)
        // Removes only the list for this subscription and week; other weeks stay cached.
        cache.remove(keyWithId, SELECTED_MEALS_NAMESPACE)
    }

    /**
     * Used to update cache for a specific weekId
     *
     * @param weekId
     * @param menu
     */
    fun writeSelectedMealsListById(
        weekId: String,
        subscriptionId: String,
        menu: List<SelectedMeal>,
    ) {
        val keyWithId = getKeyWithId(subscriptionId, weekId)

        // Replaces whatever list was stored under this key; the list itself is passed as given.
        cache.put(keyWithId, menu, SELECTED_MEALS_NAMESPACE)
    }

    /**
     * Used to fetch the cache array for a given weekId
     *
     * @param weekId
     */
    fun readSelectedMealsListById(
        weekId: String,
        subscriptionId: String,
    ): Observable<Result<List<SelectedMeal>, Cache.EmptyCacheError>> {
        val keyWithId = getKeyWithId(subscriptionId, weekId)

        // When nothing is stored for the key, the result is a Cache.EmptyCacheError rather than an
        // error signal on the stream.
        return cache.getItem(keyWithId, SELECTED_MEALS_NAMESPACE)
    }

    /**
     * The key is the plain concatenation of subscriptionId and weekId with no separator, so "12" +
     * "3" and "1" + "23" map to the same entry.
     */
    private fun getKeyWithId(subscriptionId: String, weekId: String): String = subscriptionId + weekId

    companion object {
        private const val SELECTED_MEALS_NAMESPACE = "SELECTED_MEALS_NAMESPACE"
    }
}
