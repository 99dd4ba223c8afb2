/*
 * Exposes one factory that turns a supplied Retrofit instance into a ReactivationApi client, built
 * by Retrofit from that interface.
 */
package com.zendemex.data.reactivationsubscription.di

import com.zendemex.data.reactivationsubscription.ReactivationApi
import retrofit2.Retrofit

interface ReactivationSubscriptionModule {

    companion object {
        fun providesReactivationApi(retrofit: Retrofit): ReactivationApi =
            retrofit.create(ReactivationApi::class.java)
    }
}
