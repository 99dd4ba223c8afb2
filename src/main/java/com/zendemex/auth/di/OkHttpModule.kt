/*
 * Builds one app-wide OkHttpClient whose interceptors come from a Dagger multibound set, so other
 * modules can add interceptors without editing this one.
 */
package com.zendemex.auth.di

import android.content.Context
import com.zendemex.auth.ApiAuthenticator
import com.zendemex.auth.interceptor.AuthInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.ElementsIntoSet
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

/**
 * Provides the OkHttpClient that signs backend requests and refreshes expired tokens.
 */
@Module
@InstallIn(SingletonComponent::class)
class OkHttpModule {

    @Provides
    @ElementsIntoSet
    fun provideInterceptors(authInterceptor: AuthInterceptor): Set<Interceptor> = setOf(authInterceptor)

    /**
     * The authenticator answers 401 responses; the interceptors run in the set's order.
     */
    @Provides
    @Singleton
    fun providesAuthenticatedOkHttpClient(
        context: Context,
        apiAuthenticator: ApiAuthenticator,
        interceptors: Set<@JvmSuppressWildcards Interceptor>
    ): OkHttpClient {
        // 20-second read and connect timeouts and a 10,485,760-byte (10 MiB) cache under cacheDir.
        val builder = OkHttpClient.Builder()
            .readTimeout(20, TimeUnit.SECONDS)
            .connectTimeout(20, TimeUnit.SECONDS)
            .cache(Cache(context.cacheDir, (10 * 1024 * 1024).toLong()))
            .authenticator(apiAuthenticator)
        // Each interceptor is appended in the set's iteration order.
        interceptors.forEach { builder.addInterceptor(it) }
        return builder.build()
    }
}
