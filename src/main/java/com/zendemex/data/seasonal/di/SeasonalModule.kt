/*
 * Dagger module that provides a Retrofit-generated SeasonalApi client created from the injected
 * Retrofit instance.
 */
package com.zendemex.data.seasonal.di

import com.zendemex.data.seasonal.SeasonalApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.create

@Module
internal interface SeasonalModule {
    companion object {
        @Provides
        fun providesSeasonalApi(retrofit: Retrofit): SeasonalApi = retrofit.create()
    }
}
