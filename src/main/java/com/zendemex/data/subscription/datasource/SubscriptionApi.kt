/*
 * Declares the Retrofit endpoints for reading and changing a subscription and its product options.
 * Each one returns a Single that emits one parsed response or an error. The subscription id always
 * goes into the path, while optional inputs go into form fields or query parameters.
 */
package com.zendemex.data.subscription.datasource

import com.zendemex.data.subscription.CollectionOfItems
import com.zendemex.data.subscription.datasource.model.OneOffChangeAppliedRaw
import com.zendemex.data.subscription.datasource.model.ProductOptionsRaw
import com.zendemex.data.subscription.datasource.model.SubscriptionRaw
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
    fun fetchSubscription(
        @Path("id") id: SubscriptionId
    ): Single<SubscriptionRaw>

    /**
     * The body is form-encoded with bracketed field names. Retrofit leaves out any field whose
     * value is null, so a call sends only the fields given; for example, passing only couponCode
     * sends just subscription[couponCode].
     */
    @PATCH("api/subscriptions/{id}")
    @FormUrlEncoded
    fun patchSubscription(
        @Path("id") subscriptionId: SubscriptionId,
        @Field("subscription[product][sku]") productSku: ProductSku?,
        @Field("subscription[product][id]") productId: ProductId?,
        @Field("subscription[deliveryTime]") deliveryTime: String?,
        @Field("subscription[shippingAddress]") shippingAddressId: String?,
        @Field("subscription[deliveryInterval]") deliveryInterval: Int?,
        @Field("subscription[couponCode]") couponCode: String?,
        @Field("subscription[preset]") preset: String?
    ): Single<SubscriptionRaw>

    /**
     * The changes go in query parameters rather than a body. week is required, and a null sku,
     * delivery_option or source is left out of the URL.
     */
    @POST("api/subscriptions/{id}/oneoff")
    fun applyOneOffChanges(
        @Path("id") id: SubscriptionId,
        @Query("week") weekId: WeekId,
        @Query("sku") sku: ProductSku?,
        @Query("delivery_option") deliveryOption: String?,
        @Query("source") source: String?
    ): Single<OneOffChangeAppliedRaw>

    /**
     * A null allProducts drops the all parameter. The response comes wrapped in CollectionOfItems,
     * which the remote data source unwraps.
     */
    @GET("api/subscriptions/{id}/product_options")
    fun fetchProductOptions(
        @Path("id") id: SubscriptionId,
        @Query("all") allProducts: Int?
    ): Single<CollectionOfItems<ProductOptionsRaw>>
}
