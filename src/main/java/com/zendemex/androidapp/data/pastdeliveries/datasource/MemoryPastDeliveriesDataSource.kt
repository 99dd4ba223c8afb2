/*
 * Keeps fetched past-delivery responses in the shared cache under their own namespace, one entry
 * per week. writePastDeliveries keys each entry by its referenceWeekId, so observePastDeliveries
 * must be given that same WeekId to find it. readPastDeliveries returns every entry in the
 * namespace.
 */
package com.zendemex.androidapp.data.pastdeliveries.datasource

import com.zendemex.androidapp.data.pastdeliveries.datasource.model.PastDeliveriesCacheEntry
import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.storage.Result
import com.zendemex.storage.cache.Cache
import io.reactivex.rxjava3.core.Observable

class MemoryPastDeliveriesDataSource(private val cache: Cache) {

    companion object {
        private const val CACHE_NAMESPACE = "PAST_DELIVERIES_NAMESPACE"
    }

    fun writePastDeliveries(pastDeliveries: PastDeliveriesCacheEntry) {
        cache.put(
            getCacheKey(pastDeliveries.referenceWeekId),
            pastDeliveries,
            CACHE_NAMESPACE
        )
    }

    fun observePastDeliveries(weekId: WeekId): Observable<Result<PastDeliveriesCacheEntry, Cache.EmptyCacheError>> {
        return cache.getItem(getCacheKey(weekId), CACHE_NAMESPACE)
    }

    fun readPastDeliveries(): List<PastDeliveriesCacheEntry>? {
        return cache.getAll(CACHE_NAMESPACE)
    }

    /**
     * Joins subscriptionId and id with no separator, e.g. "abc" and "12" give "abc12".
     */
    private fun getCacheKey(id: WeekId): String {
        return id.subscriptionId + id.id
    }
}
