/*
 * Thin remote source that forwards each call unchanged to DeliveryDateApi and returns its Single
 * or Completable, adding no caching, retries or mapping.
 */
package com.zendemex.data.deliverydate.datasource

import com.zendemex.data.deliverydate.datasource.model.CollectionOfItems
import com.zendemex.data.deliverydate.datasource.model.DeliveryDateRaw
import com.zendemex.data.deliverydate.datasource.model.SingleDeliveryDatePatchRequestRaw
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class RemoteDeliveryDateDataSource(private val api: DeliveryDateApi) {

    fun fetchDeliveryDate(subscriptionId: String, deliveryId: String): Single<DeliveryDateRaw> {
        return api.fetchDeliveryDate(subscriptionId, deliveryId)
    }

    /**
     * Null range bounds pass straight through, so the request carries no such query parameter.
     */
    fun fetchDeliveries(id: String, rangeStart: String?, rangeEnd: String?): Single<CollectionOfItems<DeliveryDateRaw>> {
        return api.fetchDeliveries(id, rangeStart, rangeEnd)
    }

    fun patchDeliveryDate(subscriptionId: String, deliveryId: String, deliveryDatePatch: SingleDeliveryDatePatchRequestRaw): Completable {
        return api.patchDeliveryDate(subscriptionId, deliveryId, deliveryDatePatch)
    }
}
