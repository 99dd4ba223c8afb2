/*
 * Passes a request for delivery date options, made of product handle, zip code and count, to the
 * API and returns its single response unchanged, as a collection whose items the repository then
 * caches.
 */
package com.zendemex.androidapp.data.deliverydatesoptions.datasource

import com.zendemex.androidapp.CollectionOfItems
import com.zendemex.androidapp.data.deliverydatesoptions.model.DeliveryDatesOptionsRaw
import io.reactivex.rxjava3.core.Single

class RemoteDeliveryDatesOptionsDataSource(
    private val deliveryDatesOptionsApi: DeliveryDatesOptionsApi
) {

    fun fetchDeliveryDatesOptions(
        productHandle: String,
        zip: String,
        count: Int
    ): Single<CollectionOfItems<DeliveryDatesOptionsRaw>> {
        return deliveryDatesOptionsApi.fetchDeliveryDatesOptions(
            productHandle,
            zip,
            count
        )
    }
}
