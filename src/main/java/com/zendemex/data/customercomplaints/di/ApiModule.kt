/*
 * Turns a configured Retrofit instance into a generated implementation of the complaints API
 * interface, for injection.
 */
package com.zendemex.data.customercomplaints.di

import com.zendemex.data.customercomplaints.datasource.CustomerComplaintsApi
import retrofit2.Retrofit

class ApiModule {

    /**
     * Provides a [CustomerComplaintsApi] implementation using Retrofit.
     */
    fun providesCustomerComplaintsApi(retrofit: Retrofit): CustomerComplaintsApi =
        retrofit.create(CustomerComplaintsApi::class.java)
}
