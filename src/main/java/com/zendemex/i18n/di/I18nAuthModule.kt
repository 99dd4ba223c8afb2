/*
 * Builds the one @I18nAuth-qualified OkHttpClient that the i18n Retrofit instance uses.
 */
package com.zendemex.i18n.di

import android.content.Context
import dagger.Module
import dagger.Provides
import okhttp3.Cache
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

/**
 * Provides the OkHttpClient used by the i18n API.
 */
@Module
internal class I18nAuthModule {

    @Provides
    @I18nAuth
    @Singleton
    fun providesOkHttpClient(context: Context): OkHttpClient {
        // Read and connect timeouts are 20 seconds each, and the response cache holds up to 10 *
        // 1024 * 1024 = 10,485,760 bytes in the app cache directory.
        return OkHttpClient.Builder()
            .readTimeout(20, TimeUnit.SECONDS)
            .connectTimeout(20, TimeUnit.SECONDS)
            .cache(Cache(context.cacheDir, (10 * 1024 * 1024).toLong()))
            .build()
    }

}
