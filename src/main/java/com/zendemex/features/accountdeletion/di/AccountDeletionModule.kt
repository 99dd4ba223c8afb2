/*
 * Creates the CustomerManagementApi proxy from a given Retrofit, whose base URL the relative
 * DELETE path resolves against.
 */
package com.zendemex.features.accountdeletion.di

import com.zendemex.features.accountdeletion.data.CustomerManagementApi
import retrofit2.Retrofit

abstract class AccountDeletionModule {

    companion object {
        fun providesCustomerManagementApi(retrofit: Retrofit): CustomerManagementApi =
            retrofit.create(CustomerManagementApi::class.java)
    }
}
