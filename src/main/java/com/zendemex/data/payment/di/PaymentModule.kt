/*
 * Dagger module that supplies PaymentApi through Retrofit, which builds the implementation from
 * the interface.
 */
package com.zendemex.data.payment.di

import com.zendemex.data.payment.datasource.PaymentApi
import dagger.Module
import dagger.Provides

import retrofit2.Retrofit
import retrofit2.create

@Module
internal interface PaymentModule {
    companion object {
        @Provides
        fun providesPaymentApi(
            retrofit: Retrofit,
        ): PaymentApi {
            return retrofit.create()
        }
    }
}
