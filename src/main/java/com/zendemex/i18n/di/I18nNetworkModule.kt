/*
 * Builds the @I18nAuth Retrofit instance for the i18n APIs from three inputs: the qualified
 * OkHttpClient from I18nAuthModule, a base-URL supplier and Gson. Including I18nApiModule lets
 * LogsApi be created from this instance.
 */
package com.zendemex.i18n.di

import com.google.gson.Gson
import com.zendemex.i18n.extensions.toAnalyticsEndpoint
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

/**
 * This module is the one that exposes retrofit to APIs.
 */
@Module(includes = [I18nAuthModule::class, I18nApiModule::class])
internal class I18nNetworkModule {

    @Provides
    @I18nAuth
    @Singleton
    fun providesRetrofit(
        @I18nAuth client: OkHttpClient,
        @I18nAuth websiteUrl: () -> String,
        gson: Gson
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(websiteUrl().toAnalyticsEndpoint())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
            .client(client)
            .build()
    }

}
