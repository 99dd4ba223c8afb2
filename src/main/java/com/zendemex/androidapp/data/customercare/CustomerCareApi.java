/*
 * Retrofit interface with one call, a GET to bot/channels/{queueId}/status that emits the parsed
 * availability as an RxJava Single.
 */
package com.zendemex.androidapp.data.customercare;

import com.zendemex.androidapp.data.customercare.datasource.model.CustomerCareAvailabilityUSRaw;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CustomerCareApi {

    @GET("bot/channels/{queueId}/status")
    Single<CustomerCareAvailabilityUSRaw> getCustomerCareAvailabilityUS(@Path("queueId") String queueId);
}
