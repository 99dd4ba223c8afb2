/*
 * Builds the CustomerWalletApi implementation by having the supplied Retrofit instance generate it
 * from the interface.
 */
package com.zendemex.data.customerwallet.di

import com.zendemex.data.customerwallet.datasource.CustomerWalletApi
import retrofit2.Retrofit

class ApiModule {
    fun providesCustomerWalletApi(
        retrofit: Retrofit
    ): CustomerWalletApi {
        return retrofit.create(CustomerWalletApi::class.java)
    }
}
