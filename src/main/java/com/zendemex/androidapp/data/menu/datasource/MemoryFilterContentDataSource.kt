/*
 * Keeps each week's filter list in a shared in-memory cache, under a namespace of its own so that
 * clear removes only filter entries. A write wraps the list in FilterCache and stores it under a
 * key built from the week. A read looks up the same key and returns the stored list, or a single
 * ALL_MEALS filter when the cache gives an error result.
 */
package com.zendemex.androidapp.data.menu.datasource

import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.menu.model.FilterContent
import com.zendemex.storage.Result
import com.zendemex.storage.cache.Cache
import com.zendemex.storage.forceValue
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class MemoryFilterContentDataSource(
    private val cache: Cache
) {

    fun clear() {
        cache.clearNamespace(FILTER_NAMESPACE)
    }

    fun writeFilterContents(
        weekId: WeekId,
        filters: List<FilterContent>
    ): Completable {
        // The put runs only when the returned Completable is subscribed, so calling this without
        // subscribing stores nothing.
        return Completable.fromAction {
            cache.put(key(weekId), FilterCache(filters), FILTER_NAMESPACE)
        }
    }

    fun readFilterContentsBy(weekId: WeekId): Observable<List<FilterContent>> {
        return cache.getItem<FilterCache>(key(weekId), FILTER_NAMESPACE)
            .map { result ->
                if (result is Result.Error) {
                    // On an error the caller gets a one-item default list instead of the error.
                    listOf(FilterContent.ALL_MEALS)
                } else {
                    result.forceValue.filtersContent
                }
            }
    }

    /**
     * For example, subscriptionId "12" and id "W5" give the key "12W5".
     */
    private fun key(id: WeekId): String = "${id.subscriptionId}${id.id}"

    data class FilterCache(val filtersContent: List<FilterContent>)

    companion object {
        private const val FILTER_NAMESPACE = "FILTER_NAMESPACE"
    }
}
