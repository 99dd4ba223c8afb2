/*
 * Declares two Retrofit GET calls under api/customers/me. Each call returns an RxJava Single that
 * emits one parsed bundle body or an error.
 */
package com.zendemex.androidapp.data.bundles.datasource;

import com.zendemex.androidapp.data.bundles.datasource.model.PremiumBundle;
import com.zendemex.androidapp.data.bundles.datasource.model.ShippingBundle;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.GET;

public interface BundleApi {
  @GET("api/customers/me/bundle/shipping")
  Single<ShippingBundle> fetchShippingBundles();

  @GET("api/customers/me/bundle/premium")
  Single<PremiumBundle> fetchPremiumBundles();
}
