/*
 * Retrofit endpoint that fetches the current customer's subscriptions as a wrapped collection of
 * raw items.
 */
package com.zendemex.data.customersubscription.datasource

import com.zendemex.data.subscription.CollectionOfItems
import com.zendemex.data.subscription.datasource.model.SubscriptionRaw
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

interface CustomerSubscriptionApi {
    @GET("api/customers/me/subscriptions")
    fun fetchSubscriptions(): Single<CollectionOfItems<SubscriptionRaw>>
}
