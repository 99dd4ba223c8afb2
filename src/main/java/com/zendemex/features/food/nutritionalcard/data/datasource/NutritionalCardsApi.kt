/*
 * Retrofit endpoint that fetches one nutritional card image as a raw response body.
 */
package com.zendemex.features.food.nutritionalcard.data.datasource

import io.reactivex.rxjava3.core.Single

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface NutritionalCardsApi {

    @Headers("Content-Type: image/jpeg")
    @GET("/nutritional-cards/{week}/{recipeId}-{portionSize}/{zipCode}/{deliveryDay}")
    fun fetchNutritionalCard(
        @Path("week") week: String,
        @Path("recipeId") recipeId: String,
        @Path("portionSize") portionSize: Int,
        @Path("zipCode") zipCode: String,
        @Path("deliveryDay") deliveryDay: String
    ): Single<ResponseBody>
}
