/*
 * Retrofit interface for a single GET of the current customer's subscriptions, emitted once as a
 * Single wrapped in a collection envelope.
 */
package com.zendemex.androidapp.data.customersubscription.datasource

import com.zendemex.androidapp.CollectionOfItems
import com.zendemex.androidapp.data.subscription.datasource.model.SubscriptionRaw
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

interface CustomerSubscriptionApi {

    @GET("api/customers/me/subscriptions")
    fun fetchSubscriptions(): Single<CollectionOfItems<SubscriptionRaw>>
}
