/*
 * A Retrofit interface describing one GET request to api/delivery_dates_options, which returns an
 * RxJava Single that emits the decoded collection of DeliveryDatesOptionsRaw items.
 */
package com.zendemex.androidapp.data.deliverydatesoptions.datasource;

import com.zendemex.androidapp.CollectionOfItems;
import com.zendemex.androidapp.data.deliverydatesoptions.model.DeliveryDatesOptionsRaw;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DeliveryDatesOptionsApi {
    /**
     * The three arguments are sent as the product, zip and numDeliveries query parameters.
     */
    @GET("api/delivery_dates_options")
    Single<CollectionOfItems<DeliveryDatesOptionsRaw>> fetchDeliveryDatesOptions(
            @Query("product") String product,
            @Query("zip") String zipCode,
            @Query("numDeliveries") int numDeliveries
    );

}
