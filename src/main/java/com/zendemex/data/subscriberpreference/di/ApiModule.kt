/*
 * Provides the preferences API to Dagger, built from the graph's Retrofit instance; internal
 * visibility keeps the module class out of other compilation modules.
 */
package com.zendemex.data.subscriberpreference.di

import com.zendemex.data.subscriberpreference.datasource.SubscriberPreferencesApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
internal class ApiModule {
    @Provides
    fun provideSubscriberPreferencesApi(retrofit: Retrofit): SubscriberPreferencesApi {
        return retrofit.create(SubscriberPreferencesApi::class.java)
    }
}
