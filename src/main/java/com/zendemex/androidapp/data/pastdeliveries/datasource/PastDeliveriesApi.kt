/*
 * Retrofit declaration of the GET request for past deliveries; the Single emits once with the
 * parsed body or an error, and a null query value is left out of the URL.
 */
package com.zendemex.androidapp.data.pastdeliveries.datasource

import com.zendemex.androidapp.data.pastdeliveries.datasource.model.PastDeliveriesRaw
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface PastDeliveriesApi {
    @GET("my-deliveries/past-deliveries")
    fun fetchPastDeliveries(
            @Query("subscription") subscriptionsId: String,
            @Query("locale") locale: String?,
            @Query("from") from: String?
    ): Single<PastDeliveriesRaw>
}
