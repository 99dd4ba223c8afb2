/*
 * Retrofit GET for past deliveries. The three arguments become the subscription, locale and from
 * query parameters, and the parsed body comes back through a Single.
 */
package com.zendemex.features.pastdeliveries.data.datasource

import com.zendemex.features.pastdeliveries.data.model.PastDeliveriesRaw
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface PastDeliveriesApi {

    @GET("my-deliveries/past-deliveries")
    fun fetchPastDeliveries(
        @Query("subscription") subscriptionId: String,
        @Query("locale") locale: String,
        @Query("from") fromWeek: String
    ): Single<PastDeliveriesRaw>
}
