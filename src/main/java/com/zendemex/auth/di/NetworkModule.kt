/*
 * Builds Retrofit instances that share the injected OkHttpClient and
 * ErrorHandlingCallAdapterFactory and differ only in their converter: two use Gson, and one uses
 * the kotlinx converter from SerializationModule. All three are singletons that read endpointApiV2
 * once, so switching the selected endpoint later does not move instances that already exist.
 */
package com.zendemex.auth.di

import com.google.gson.Gson
import com.zendemex.auth.endpoint.CurrentEndpointHelper
import com.zendemex.errors.calladapter.ErrorHandlingCallAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Named
import javax.inject.Singleton

/**
 * Exposes Retrofit to the APIs, against the endpoint selected when it is built.
 */
@Module(includes = [OkHttpModule::class, SerializationModule::class])
@InstallIn(SingletonComponent::class)
class NetworkModule {

    @Provides
    @Singleton
    fun providesRetrofit(
        okHttpClient: OkHttpClient,
        currentEndpointHelper: CurrentEndpointHelper,
        gson: Gson
    ): Retrofit = gsonRetrofit(okHttpClient, currentEndpointHelper, gson)

    @Provides
    @Singleton
    @Named("gson")
    fun providesRetrofitWithGson(
        okHttpClient: OkHttpClient,
        currentEndpointHelper: CurrentEndpointHelper,
        gson: Gson
    ): Retrofit = gsonRetrofit(okHttpClient, currentEndpointHelper, gson)

    /**
     * The Converter.Factory here is the logging kotlinx factory from SerializationModule.
     */
    @Provides
    @Singleton
    @Named("serialization")
    fun providesRetrofitWithSerialization(
        okHttpClient: OkHttpClient,
        currentEndpointHelper: CurrentEndpointHelper,
        converterFactory: Converter.Factory
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(currentEndpointHelper.currentSelectedEndpoint.endpointApiV2)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(ErrorHandlingCallAdapterFactory.create())
            .client(okHttpClient)
            .build()

    /**
     * Retrofit's baseUrl throws IllegalArgumentException when the URL path does not end in '/', so
     * endpointApiV2 must keep its trailing slash.
     */
    private fun gsonRetrofit(
        okHttpClient: OkHttpClient,
        currentEndpointHelper: CurrentEndpointHelper,
        gson: Gson
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(currentEndpointHelper.currentSelectedEndpoint.endpointApiV2)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ErrorHandlingCallAdapterFactory.create())
            .client(okHttpClient)
            .build()
}
