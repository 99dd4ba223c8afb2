/*
 * Keeps delivery dates in a shared namespaced Cache, with one namespace per subscription id and
 * entries keyed by delivery id. A separate RANGES namespace stores the date range last written for
 * each subscription. Writes record the subscription namespace so clear() can wipe exactly those
 * namespaces. The observable list pairs each cache emission with the stored range, and a missing
 * range becomes DEFAULT_RANGE, which marks the result as not valid.
 */
package com.zendemex.data.deliverydate.datasource

import com.zendemex.data.deliverydate.datasource.model.DeliveryDateRaw
import com.zendemex.data.deliverydate.datasource.model.SpecsRaw
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.androidapp.data.DatesRange
import com.zendemex.storage.Result
import com.zendemex.storage.cache.Cache
import io.reactivex.rxjava3.core.Observable

class MemoryDeliveryDateDataSource(private val cache: Cache) {
    /**
     * Being a set, repeated writes for one subscription add it once. clear() empties the
     * namespaces but keeps the names here.
     */
    private val namespacesList: MutableSet<String> = mutableSetOf()

    /**
     * Clears the namespaces written through this instance and the RANGES namespace first, so
     * emissions from the emptied namespaces see no range.
     */
    fun clear() {
        cache.clearNamespace(KEY_RANGES)
        namespacesList.forEach {
            cache.clearNamespace(it)
        }
    }

    fun clear(subscriptionId: String, deliveryId: String) {
        // Arguments go key first, then namespace, matching put. Only the one entry is removed, and
        // the subscription's stored range stays.
        cache.remove(deliveryId, subscriptionId)
    }

    fun getAll(subscriptionId: String): List<DeliveryDateRaw> {
        return cache.getAll(subscriptionId)
    }

    fun writeDeliveryDate(subscriptionId: String, deliveryDate: DeliveryDateRaw) {
        namespacesList.add(subscriptionId)
        cache.put(deliveryDate.id, deliveryDate, subscriptionId)
    }

    fun writeDeliveryDatesInRange(
        subscriptionId: String,
        datesRange: DatesRange,
        deliveryDatesList: List<DeliveryDateRaw>,
    ) {
        namespacesList.add(subscriptionId)
        val deliveryDatesMap: List<Pair<String, DeliveryDateRaw>> = deliveryDatesList.map { Pair(first = it.id, second = it) }
        // The range is stored before the items, so an emission caused by putItems already reads
        // the new range in getDeliveryDatesObservable.
        saveDatesRange(datesRange, subscriptionId)
        cache.putItems(deliveryDatesMap, subscriptionId)
    }

    /**
     * The week argument is used as the entry key, the same key that the writes take from the
     * delivery id.
     */
    fun getDeliveryDate(subscriptionId: String, week: String): DeliveryDateRaw? {
        return cache.get(week, subscriptionId)
    }

    fun getDeliveryDateObservable(subscriptionId: String, deliveryId: String): Observable<Result<DeliveryDateRaw, Cache.EmptyCacheError>> {
        return cache.getItem(deliveryId, subscriptionId)
    }

    fun getDeliveryDatesObservable(subscriptionId: String): Observable<DeliveriesCached> {
        // getDatesRange runs inside map, so the range is read on each emission rather than once at
        // subscription.
        return cache.getItems<DeliveryDateRaw>(subscriptionId).map { DeliveriesCached(it, getDatesRange(subscriptionId)) }
    }

    fun updateProductType(subscriptionId: String, deliveryId: String, productType: DeliveryDateRepository.UpdateProductType) {
        // Does nothing when the delivery is not cached or has no product.
        val deliveryDate = getDeliveryDate(subscriptionId, deliveryId) ?: return
        val product = deliveryDate.product ?: return

        // Only these product fields are replaced, and specs is rebuilt from the meals size and
        // people size.
        val updateProduct = product.copy(
            handle = productType.handle,
            price = productType.price,
            productName = productType.productName,
            shippingPrice = productType.shippingPrice,
            specs = SpecsRaw(productType.mealsSize, productType.peopleSize),
        )

        cache.put(
            deliveryId,
            deliveryDate.copy(
                product = updateProduct,
            ),
            subscriptionId,
        )
    }

    /**
     * For subscription "42" the range is looked up under key "KEY_RANGES42" in namespace "RANGES".
     */
    private fun getDatesRange(subscriptionId: String) = cache.get<DatesRange>(getDeliveryRangeKey(subscriptionId), KEY_RANGES) ?: DEFAULT_RANGE

    private fun saveDatesRange(datesRange: DatesRange, subscriptionId: String) {
        cache.put(getDeliveryRangeKey(subscriptionId), datesRange, KEY_RANGES)
    }

    private fun getDeliveryRangeKey(subscriptionId: String) = KEY_RANGES_ELEMENT + subscriptionId

    data class DeliveriesCached(
        val datesResult: Result<List<DeliveryDateRaw>, Cache.EmptyCacheError>,
        val datesRange: DatesRange,
    ) {
        /**
         * Data class equality makes isValid false whenever no range was stored for the
         * subscription.
         */
        val isValid = datesRange != DEFAULT_RANGE
    }

    companion object {
        private const val KEY_RANGES = "RANGES"
        private const val KEY_RANGES_ELEMENT = "KEY_RANGES"
        private val DEFAULT_RANGE = DatesRange("", "")
    }
}
