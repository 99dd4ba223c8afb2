/*
 * Declares a Hilt module in the singleton component that builds the past-deliveries API from the
 * app's shared Retrofit instance.
 */
package com.zendemex.data.pastdeliveries.di

import com.zendemex.features.pastdeliveries.data.datasource.PastDeliveriesApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
interface PastDeliveriesModule {

    companion object {
        /**
         * This is unscoped, so every injection calls retrofit.create again and gets a new proxy.
         */
        @Provides
        fun providesPastDeliveriesApi(retrofit: Retrofit): PastDeliveriesApi {
            return retrofit.create(PastDeliveriesApi::class.java)
        }
    }
}
