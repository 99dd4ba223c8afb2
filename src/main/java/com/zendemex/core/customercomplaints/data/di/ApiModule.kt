/*
 * Builds the complaints API client by having the supplied Retrofit instance generate an
 * implementation of the CustomerComplaintsApi interface.
 */
package com.zendemex.core.customercomplaints.data.di

import com.zendemex.core.customercomplaints.data.datasource.CustomerComplaintsApi
import retrofit2.Retrofit

class ApiModule {

    fun providesCustomerComplaintsApi(retrofit: Retrofit): CustomerComplaintsApi =
        retrofit.create(CustomerComplaintsApi::class.java)
}
