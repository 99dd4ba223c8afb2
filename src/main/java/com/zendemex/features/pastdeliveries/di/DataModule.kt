/*
 * Builds the Retrofit-backed implementation of the past-deliveries API interface from a supplied
 * Retrofit instance.
 */
package com.zendemex.features.pastdeliveries.di

import com.zendemex.features.pastdeliveries.data.datasource.PastDeliveriesApi
import retrofit2.Retrofit

interface DataModule {

    companion object {
        fun providesPastDeliveriesApi(retrofit: Retrofit): PastDeliveriesApi =
            retrofit.create(PastDeliveriesApi::class.java)
    }
}
