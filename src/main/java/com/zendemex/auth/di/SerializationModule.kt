/*
 * Feeds the @Named("serialization") Retrofit in NetworkModule: the singleton Json becomes a
 * Retrofit converter factory, and that factory is wrapped before Retrofit receives it.
 */
package com.zendemex.auth.di

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.zendemex.debug.logger.DebugLogger
import com.zendemex.errors.json.LoggingSerializationConverterFactory
import com.zendemex.serialization.getJson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Converter
import javax.inject.Singleton

/**
 * Provides the kotlinx Json and the Retrofit converter built on it, which logs serialization
 * failures to the debug logger.
 */
@Module
@InstallIn(SingletonComponent::class)
class SerializationModule {

    /**
     * The media type marks bodies as application/json; the wrapper receives both the inner factory
     * and DebugLogger.
     */
    @Provides
    @Singleton
    fun provideSerializationConverterFactory(jsonSerializer: Json, debugLogger: DebugLogger): Converter.Factory =
        LoggingSerializationConverterFactory(
            jsonSerializer.asConverterFactory("application/json".toMediaType()),
            debugLogger
        )

    /**
     * Singleton, so the converter and any other consumer share one Json configuration.
     */
    @Provides
    @Singleton
    fun providesJsonSerializer(): Json = getJson()
}
