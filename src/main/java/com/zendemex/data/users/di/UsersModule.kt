/*
 * Dagger module that builds UsersApi from the injected Retrofit instance.
 */
package com.zendemex.data.users.di

import com.zendemex.data.users.UsersApi

import dagger.Module
import dagger.Provides
import dagger.Reusable

import retrofit2.Retrofit

@Module
internal interface UsersModule {

    companion object {

        /**
         * Reusable scope may reuse instances without guaranteeing one.
         */
        @Provides @Reusable
        fun providesUserApi(retrofit: Retrofit): UsersApi =
            retrofit.create(UsersApi::class.java)
    }
}
