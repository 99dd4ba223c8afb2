/*
 * Declares Retrofit HTTP GET endpoints for settings data. Each returns an RxJava Single that emits
 * one parsed response or an error.
 */
package com.zendemex.androidapp.data.settings;

import com.zendemex.androidapp.CollectionOfItems;
import com.zendemex.androidapp.data.customer.model.RegionRaw;
import com.zendemex.androidapp.data.deliverydate.datasource.model.DeliveryOptionRaw;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface SettingsApi {

  /**
   * The id fills the {deliveryOption} path segment, and Retrofit URL-encodes path values by
   * default.
   */
  @GET("api/delivery_options/{deliveryOption}")
  Single<DeliveryOptionRaw> fetchDeliveryOptionDetails(
      @Path("deliveryOption") String deliveryOptionId);

  /**
   * Takes no parameters and returns regions wrapped in CollectionOfItems.
   */
  @GET("api/regions")
  Single<CollectionOfItems<RegionRaw>> getRegions();

}
