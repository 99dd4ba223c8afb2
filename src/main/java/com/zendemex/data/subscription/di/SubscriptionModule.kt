/*
 * Turns a supplied Retrofit instance into a SubscriptionApi implementation through a companion
 * function, so no module instance is needed.
 */
package com.zendemex.data.subscription.di

import com.zendemex.data.subscription.datasource.SubscriptionApi
import retrofit2.Retrofit

interface SubscriptionModule {

    companion object {

        fun providesSubscriptionApi(retrofit: Retrofit): SubscriptionApi =
            retrofit.create(SubscriptionApi::class.java)
    }

}
