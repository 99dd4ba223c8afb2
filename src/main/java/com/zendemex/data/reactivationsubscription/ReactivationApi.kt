/*
 * Declares the Retrofit GET endpoint for the reactivation subscription; each module string becomes
 * its own module[] query parameter, in the order given.
 */
package com.zendemex.data.reactivationsubscription

import com.zendemex.data.reactivationsubscription.model.ReactivationSubscriptionRaw

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface ReactivationApi {
    @GET("/reactivation-subscription")
    fun getSubscription(@Query("module[]") vararg modules: String): Single<ReactivationSubscriptionRaw>
}
