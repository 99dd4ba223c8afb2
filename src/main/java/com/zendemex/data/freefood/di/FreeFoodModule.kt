/*
 * Builds FreeFoodApi from a supplied Retrofit instance, which sets its base URL, converters and
 * call adapters.
 */
package com.zendemex.data.freefood.di

import com.zendemex.data.freefood.datasource.FreeFoodApi
import retrofit2.Retrofit

/**
 * Provides the Free Food API.
 */
interface FreeFoodModule {
    companion object {
        fun providesFreeFoodApi(
            retrofit: Retrofit,
        ): FreeFoodApi = retrofit.create(FreeFoodApi::class.java)
    }
}
