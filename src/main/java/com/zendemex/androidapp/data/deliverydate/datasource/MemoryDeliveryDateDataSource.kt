/*
 * Keeps delivery dates in an in-memory Cache, with one namespace per subscription id and records
 * keyed by their own id. The date range each subscription's list was loaded for is stored
 * separately, in a shared "RANGES" namespace. Writers record each subscription namespace they
 * touch so that clear() can drop them later. getDeliveryDatesObservable pairs each cached list
 * emission with the stored range, and DeliveriesCached.isValid tells whether a range was saved for
 * that subscription.
 */
package com.zendemex.androidapp.data.deliverydate.datasource

import com.zendemex.androidapp.data.deliverydate.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.data.DatesRange
import com.zendemex.storage.Result
import com.zendemex.storage.cache.Cache
import io.reactivex.rxjava3.core.Observable

class MemoryDeliveryDateDataSource(private val cache: Cache) {

    companion object {
        /**
         * getDatesRange returns this when no range is stored, and DeliveriesCached.isValid treats
         * any range equal to it as missing.
         */
        private val DEFAULT_RANGE = DatesRange("", "")
    }

    /**
     * Holds the subscription ids written through this class; clear() empties only these
     * namespaces, and no code here removes an entry.
     */
    private val namespacesList = mutableSetOf<String>()

    fun clear() {
        // Clears "RANGES" first, so emissions from the emptied subscription namespaces see no range.
        cache.clearNamespace("RANGES")
        namespacesList.forEach { cache.clearNamespace(it) }
    }

    fun clear(subscriptionId: String, deliveryId: String) {
        // Drops one record from the subscription namespace and leaves its stored range in "RANGES"
        // untouched.
        cache.remove(deliveryId, subscriptionId)
    }

    fun getAll(subscriptionId: String): List<DeliveryDateRaw> {
        return cache.getAll<DeliveryDateRaw>(subscriptionId)
    }

    private fun getDatesRange(subscriptionId: String): DatesRange {
        val range: DatesRange? = cache.get<DatesRange>(getDeliveryRangeKey(subscriptionId), "RANGES")
        return range ?: DEFAULT_RANGE
    }

    fun writeDeliveryDate(
        subscriptionId: String,
        deliveryDate: DeliveryDateRaw
    ) {
        namespacesList.add(subscriptionId)
        cache.put(deliveryDate.id, deliveryDate, subscriptionId)
    }

    fun writeDeliveryDates(
        subscriptionId: String,
        deliveryDatesList: List<DeliveryDateRaw>
    ) {
        namespacesList.add(subscriptionId)
        val itemList = deliveryDatesList.map { it.id to it }.toList()
        cache.putItems(itemList, subscriptionId)
    }

    fun writeDeliveryDatesInRange(
        subscriptionId: String,
        datesRange: DatesRange,
        deliveryDatesList: List<DeliveryDateRaw>
    ) {
        namespacesList.add(subscriptionId)
        // Emptying the namespace first removes records that are not in the new list, so the
        // namespace then holds exactly this range's dates.
        cache.clearNamespace(subscriptionId)
        val itemList = deliveryDatesList.map { it.id to it }.toList()
        // getDeliveryDatesObservable reads the range as it maps each emission, so saving it before
        // putItems lets emissions caused by the new items see the new range.
        saveDatesRange(datesRange, subscriptionId)
        cache.putItems(itemList, subscriptionId)
    }

    fun getDeliveryDateObservable(
        subscriptionId: String,
        deliveryId: String
    ): Observable<Result<DeliveryDateRaw, Cache.EmptyCacheError>> {
        return cache.getItem<DeliveryDateRaw>(deliveryId, subscriptionId)
    }

    fun getDeliveryDatesObservable(
        subscriptionId: String
    ): Observable<DeliveriesCached> {
        return cache.getItems<DeliveryDateRaw>(subscriptionId)
            .map { DeliveriesCached(it, getDatesRange(subscriptionId)) }
    }

    private fun saveDatesRange(datesRange: DatesRange, subscriptionId: String) {
        cache.put(getDeliveryRangeKey(subscriptionId), datesRange, "RANGES")
    }

    /**
     * For subscription "abc" the key is "KEY_RANGESabc"; every subscription shares the "RANGES"
     * namespace and is told apart only by this key.
     */
    private fun getDeliveryRangeKey(subscriptionId: String) =
        "KEY_RANGES$subscriptionId"

    data class DeliveriesCached(
        val datesResult: Result<List<DeliveryDateRaw>, Cache.EmptyCacheError>,
        val datesRange: DatesRange
    ) {
        /**
         * Computed once, when the object is built, using DatesRange's equals.
         */
        val isValid: Boolean = datesRange != DEFAULT_RANGE
    }
}
