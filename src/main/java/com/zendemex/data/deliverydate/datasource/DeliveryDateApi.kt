/*
 * Retrofit interface for a subscription's delivery endpoints: a list fetch with optional date
 * bounds, a single-date fetch, and a partial update. Each call returns a cold RxJava type, so no
 * request is sent until something subscribes.
 */
package com.zendemex.data.deliverydate.datasource

import com.zendemex.data.deliverydate.datasource.model.CollectionOfItems
import com.zendemex.data.deliverydate.datasource.model.DeliveryDateRaw
import com.zendemex.data.deliverydate.datasource.model.SingleDeliveryDatePatchRequestRaw
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface DeliveryDateApi {

    /**
     * The list uses the "deliveries" path, while the single fetch and the patch use
     * "delivery_dates". Retrofit omits a query parameter whose value is null, so passing null for
     * rangeStart or rangeEnd leaves that bound out of the URL.
     */
    @GET("api/subscriptions/{id}/deliveries")
    fun fetchDeliveries(
        @Path("id") id: String,
        @Query("rangeStart") rangeStart: String?,
        @Query("rangeEnd") rangeEnd: String?,
        ): Single<CollectionOfItems<DeliveryDateRaw>>

    @GET("api/subscriptions/{id}/delivery_dates/{deliveryId}")
    fun fetchDeliveryDate(
        @Path("id") id: String,
        @Path("deliveryId") deliveryId: String,
        ): Single<DeliveryDateRaw>

    /**
     * Returns Completable, so callers learn only success or failure and any response body is
     * ignored.
     */
    @PATCH("api/subscriptions/{id}/delivery_dates/{deliveryId}")
    fun patchDeliveryDate(
        @Path("id") subscriptionId: String,
        @Path("deliveryId") deliveryId: String, @Body deliveryDatePatch: SingleDeliveryDatePatchRequestRaw,
    ): Completable
}
