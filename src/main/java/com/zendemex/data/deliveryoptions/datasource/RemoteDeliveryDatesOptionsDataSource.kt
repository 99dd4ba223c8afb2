/*
 * Forwards product handle, zip and delivery count unchanged to the Retrofit API and returns its
 * Single, with no caching, retry or error mapping of its own.
 */
package com.zendemex.data.deliveryoptions.datasource

import com.zendemex.data.deliveryoptions.model.CollectionOfItems
import com.zendemex.data.deliveryoptions.model.DeliveryDatesOptionsRaw
import io.reactivex.rxjava3.core.Single

class RemoteDeliveryDatesOptionsDataSource(private val api: DeliveryDatesOptionsApi) {

    fun fetchDeliveryDatesOptions(
        productHandle: String,
        zip: String,
        numDeliveries: Int
    ): Single<CollectionOfItems<DeliveryDatesOptionsRaw>> {
        return api.fetchDeliveryDatesOptions(
            productHandle,
            zip,
            numDeliveries
        )
    }
}
