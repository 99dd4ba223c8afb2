/*
 * Declares the Retrofit endpoints for subscriptions; Retrofit generates the implementation, and
 * each call returns an RxJava Single that emits the decoded response body. The paths are relative,
 * so they resolve against the base URL given to Retrofit.
 */
package com.zendemex.androidapp.data.subscription.datasource

import com.zendemex.androidapp.CollectionOfItems
import com.zendemex.androidapp.data.subscription.datasource.model.OneOffChangeAppliedRaw
import com.zendemex.androidapp.data.subscription.datasource.model.ProductOptionsRaw
import com.zendemex.androidapp.data.subscription.datasource.model.SubscriptionRaw
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SubscriptionApi {

    @GET("api/subscriptions/{id}")
    fun fetchSubscription(@Path("id") id: String): Single<SubscriptionRaw>

    @FormUrlEncoded
    @PATCH("api/subscriptions/{id}")
    fun patchSubscription(
        @Path("id") id: String,
        @Field("subscription[product][sku]") sku: String?,
        @Field("subscription[product][id]") productId: String?,
        @Field("subscription[deliveryTime]") deliveryTime: String?,
        @Field("subscription[shippingAddress]") shippingAddress: String?,
        @Field("subscription[deliveryInterval]") deliveryInterval: Int?,
        @Field("subscription[couponCode]") couponCode: String?,
        @Field("subscription[preset]") preset: String?
    ): Single<SubscriptionRaw>

    /**
     * The changes travel in the query string, not the body. The week is always sent, while a null
     * sku, delivery_option or source is left out.
     */
    @POST("api/subscriptions/{id}/oneoff")
    fun applyOneOffChanges(
        @Path("id") id: String,
        @Query("week") weekId: String,
        @Query("sku") sku: String?,
        @Query("delivery_option") deliveryOption: String?,
        @Query("source") source: String?
    ): Single<OneOffChangeAppliedRaw>

    /**
     * The response is a CollectionOfItems wrapper, which RemoteSubscriptionDataSource unwraps into
     * a plain list. all is an Int query value and is not sent when it is null.
     */
    @GET("api/subscriptions/{id}/product_options")
    fun fetchProductOptions(
        @Path("id") id: String,
        @Query("all") all: Int?
    ): Single<CollectionOfItems<ProductOptionsRaw>>
}
