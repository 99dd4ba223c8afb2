/*
 * Keeps past-delivery entries in a shared cache under one namespace, keyed by subscription id plus
 * week id. Writes take the key from the entry's own referenceWeekId, so observing that same WeekId
 * later finds it, and readPastDeliveries returns every entry in the namespace.
 */
package com.zendemex.features.pastdeliveries.data.datasource

import com.zendemex.features.pastdeliveries.data.model.PastDeliveriesCacheEntry
import com.zendemex.food.menu.api.WeekId
import com.zendemex.storage.Result
import com.zendemex.storage.cache.Cache
import io.reactivex.rxjava3.core.Observable

class MemoryPastDeliveriesDataSource(private val cache: Cache) {

    fun writePastDeliveries(pastDeliveries: PastDeliveriesCacheEntry) {
        cache.put(
            getCacheKey(pastDeliveries.referenceWeekId),
            pastDeliveries,
            PAST_DELIVERIES_NAMESPACE
        )
    }

    fun observePastDeliveries(
        weekId: WeekId
    ): Observable<Result<PastDeliveriesCacheEntry, Cache.EmptyCacheError>> {
        return cache.getItem(getCacheKey(weekId), PAST_DELIVERIES_NAMESPACE)
    }

    fun readPastDeliveries(): List<PastDeliveriesCacheEntry> {
        return cache.getAll(PAST_DELIVERIES_NAMESPACE)
    }

    /**
     * The two strings are joined with no separator, so subscription "s1" and week "w5" give the
     * key "s1w5".
     */
    private fun getCacheKey(weekId: WeekId) = weekId.subscriptionId + weekId.id

    private companion object {

        const val PAST_DELIVERIES_NAMESPACE = "PAST_DELIVERIES_NAMESPACE"
    }
}
