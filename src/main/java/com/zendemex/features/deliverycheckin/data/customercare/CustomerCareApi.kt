/*
 * Declares the Retrofit endpoint that fetches one queue's live availability status as a single
 * RxJava result.
 */
package com.zendemex.features.deliverycheckin.data.customercare

import com.zendemex.features.deliverycheckin.data.customercare.model.CustomerCareAvailabilityUSRaw
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface CustomerCareApi {

    /**
     * The queueId fills the path segment, so a queue "x" requests bot/channels/x/status.
     */
    @GET(value = "bot/channels/{queueId}/status")
    fun getCustomerCareAvailabilityUS(
        @Path("queueId") queueId: String
    ): Single<CustomerCareAvailabilityUSRaw>
}
