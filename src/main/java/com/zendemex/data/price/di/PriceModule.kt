/*
 * Builds the PriceApi implementation from a supplied Retrofit instance, which supplies its base
 * URL and converters.
 */
package com.zendemex.data.price.di

import com.zendemex.data.price.datasource.PriceApi

import retrofit2.Retrofit

interface PriceModule {

    companion object {
        fun providesPriceApi(retrofit: Retrofit): PriceApi {
            return retrofit.create(PriceApi::class.java)
        }
    }
}
