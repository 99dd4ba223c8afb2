/*
 * Supplies DiscountCommunicationApi to Dagger by letting the injected Retrofit instance generate
 * its implementation, so the API uses that Retrofit's base URL and converters.
 */
package com.zendemex.data.discountcampaign.di

import com.zendemex.data.discountcampaign.datasource.DiscountCommunicationApi

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
interface DiscountCampaignModule {
    companion object {
        @Provides
        fun providesDiscountCommunicationApi(retrofit: Retrofit): DiscountCommunicationApi = retrofit.create(
            DiscountCommunicationApi::class.java
        )
    }
}
