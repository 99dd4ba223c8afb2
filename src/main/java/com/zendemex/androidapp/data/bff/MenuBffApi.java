/*
 * Declares the HTTP call that Retrofit turns into a menu request whose response is parsed into a
 * MenuRaw.
 */
package com.zendemex.androidapp.data.bff;

import com.zendemex.androidapp.data.bff.datasource.model.MenuRaw;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The int servings and subscription are always sent, while a null String argument leaves its query
 * parameter out.
 */
public interface MenuBffApi {
  /**
   * @return
   *     A {@link Single} which will emit a  {@link MenuRaw}
   */
  @GET("my-deliveries/menu")
  Single<MenuRaw> fetchMenu(@Query("delivery-option") String deliveryOption,
      @Query("postcode") String postcode, @Query("preference") String preference,
      @Query("product-sku") String productSku, @Query("servings") int servings,
      @Query("subscription") int subscription, @Query("week") String week);
}
