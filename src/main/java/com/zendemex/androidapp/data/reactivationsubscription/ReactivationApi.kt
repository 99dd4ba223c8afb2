/*
 * Retrofit GET declaration that loads a raw reactivation subscription for the given modules.
 */
package com.zendemex.androidapp.data.reactivationsubscription

import com.zendemex.data.reactivationsubscription.model.ReactivationSubscriptionRaw
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface ReactivationApi {
    /**
     * Each vararg value is sent as its own module[] query pair.
     */
    @GET("/reactivation-subscription")
    fun getSubscription(
        @Query("module[]", encoded = false) vararg modules: String
    ): Single<ReactivationSubscriptionRaw>
}
