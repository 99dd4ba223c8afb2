/*
 * Builds the customer subscription API by having Retrofit generate an implementation of the
 * CustomerSubscriptionApi interface.
 */
package com.zendemex.data.customersubscription.di

import com.zendemex.data.customersubscription.datasource.CustomerSubscriptionApi
import retrofit2.Retrofit

interface CustomerSubscriptionModule {

    companion object {

        fun providesCustomerSubscriptionApi(retrofit: Retrofit): CustomerSubscriptionApi =
            retrofit.create(CustomerSubscriptionApi::class.java)
    }
}
