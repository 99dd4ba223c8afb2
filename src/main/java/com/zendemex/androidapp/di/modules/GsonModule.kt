package com.zendemex.androidapp.di.modules

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zendemex.data.configuration.deserializer.HomeConfigurationDeserializer
import com.zendemex.data.configuration.model.feature.HomeConfigurationRaw
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Provides the Gson that the application component hands to storage, tracking and the APIs; the home
 * configuration (segments of several kinds) is read by its own deserializer, as the stored configuration needs.
 */
@Module
@InstallIn(SingletonComponent::class)
class GsonModule {

    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder()
        .registerTypeAdapter(HomeConfigurationRaw::class.java, HomeConfigurationDeserializer())
        .create()
}
