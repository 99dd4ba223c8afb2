/*
 * Declares the Retrofit endpoint that downloads one nutritional card as a raw response body,
 * delivered through an RxJava Single.
 */
package com.zendemex.androidapp.data.nutritionalcards.datasource;

import io.reactivex.rxjava3.core.Single;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface NutritionalCardsApi {

  /**
   * Each argument fills its matching URL segment. For example, recipeId "abc" and portionSize 2
   * produce the segment abc-2.
   */
  @Headers("Content-Type: image/jpeg")
  @GET("/nutritional-cards/{week}/{recipeId}-{portionSize}/{zipCode}/{deliveryDay}")
  Single<ResponseBody> fetchNutritionalCard(
      @Path("week") String week,
      @Path("recipeId") String recipeId,
      @Path("portionSize") int portionSize,
      @Path("zipCode") String zipCode,
      @Path("deliveryDay") String deliveryDayOfWeek
  );
}
