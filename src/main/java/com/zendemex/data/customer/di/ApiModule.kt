/*
 * Builds the customer attributes API implementation from whichever Retrofit instance is passed in.
 */
package com.zendemex.data.customer.di

import com.zendemex.data.customer.datasource.CustomerAttributesApi
import retrofit2.Retrofit

class ApiModule {

    fun providesCustomerAttributesApi(retrofit: Retrofit): CustomerAttributesApi =
        retrofit.create(CustomerAttributesApi::class.java)

}
