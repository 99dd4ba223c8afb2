/*
 * Passes delivery date reads and updates straight through to SubscriptionApi and returns its
 * Single or Completable unchanged, so caching, mapping and error handling happen elsewhere.
 */
package com.zendemex.androidapp.data.deliverydate.datasource

import com.zendemex.androidapp.CollectionOfItems
import com.zendemex.androidapp.data.deliverydate.datasource.model.BulkDeliveryDatesPatchRaw
import com.zendemex.androidapp.data.deliverydate.datasource.model.DeliveryDatePatch
import com.zendemex.androidapp.data.deliverydate.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.data.subscription.datasource.SubscriptionApi
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class RemoteDeliveryDateDataSource(private val subscriptionApi: SubscriptionApi) {

    fun fetchDeliveryDate(
        subscriptionId: String,
        deliveryId: String
    ): Single<DeliveryDateRaw> {
        return subscriptionApi.fetchDeliveryDate(subscriptionId, deliveryId)
    }

    /**
     * dateStart and dateEnd may be null and reach the API as given; the result wraps the raw
     * delivery records in CollectionOfItems.
     */
    fun fetchDeliveries(
        id: String,
        dateStart: String?,
        dateEnd: String?
    ): Single<CollectionOfItems<DeliveryDateRaw>> {
        return subscriptionApi.fetchDeliveries(id, dateStart, dateEnd)
    }

    fun patchDeliveryDate(subscriptionId: String, deliveryId: String, deliveryDatePatch: DeliveryDatePatch): Completable {
        return subscriptionApi.patchDeliveryDate(subscriptionId, deliveryId, deliveryDatePatch)
    }

    /**
     * Sends several DeliveryPatch entries in one call, whereas patchDeliveryDate sends only one.
     */
    fun patchBulkDeliveryDates(
        subscriptionId: String,
        bulkDeliveryDatesPatch: BulkDeliveryDatesPatchRaw
    ): Completable {
        return subscriptionApi.patchBulkDeliveryDates(subscriptionId, bulkDeliveryDatesPatch)
    }
}
