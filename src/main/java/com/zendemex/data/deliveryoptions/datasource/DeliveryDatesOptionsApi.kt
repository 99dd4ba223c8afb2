/*
 * Declares the Retrofit GET endpoint for delivery date options, which sends product handle, zip
 * and delivery count as query parameters and returns a Single with a collection of raw items.
 */
package com.zendemex.data.deliveryoptions.datasource

import com.zendemex.data.deliveryoptions.model.CollectionOfItems
import com.zendemex.data.deliveryoptions.model.DeliveryDatesOptionsRaw
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface DeliveryDatesOptionsApi {
    @GET("api/delivery_dates_options")
    fun fetchDeliveryDatesOptions(
        @Query("product") productHandle: String,
        @Query("zip") zip: String,
        @Query("numDeliveries") numDeliveries: Int
    ): Single<CollectionOfItems<DeliveryDatesOptionsRaw>>
}
