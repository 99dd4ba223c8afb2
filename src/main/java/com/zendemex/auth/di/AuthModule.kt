/*
 * Wires authentication into the app-wide component: token and session repositories built from
 * their data sources, Retrofit-made APIs, the AuthInterceptor and an OkHttpClient that carries it.
 * A request passes through the client's interceptors in order, and 401 responses go to
 * ApiAuthenticator. The interceptor does not resolve its token repository until that Lazy is first
 * read.
 */
package com.zendemex.auth.di

import android.content.Context
import com.zendemex.auth.ApiAuthenticator
import com.zendemex.auth.endpoint.CurrentEndpointHelper
import com.zendemex.auth.interceptor.AuthInterceptor
import com.zendemex.auth.repository.AccessTokenRepository
import com.zendemex.auth.repository.SessionRepository
import com.zendemex.auth.repository.SimpleAccessTokenRepository
import com.zendemex.auth.repository.SimpleSessionRepository
import com.zendemex.auth.repository.api.AccessTokenApi
import com.zendemex.auth.repository.api.SessionTrackingApi
import com.zendemex.auth.repository.api.datasource.DiskAccessTokenDatasource
import com.zendemex.auth.repository.api.datasource.RemoteAccessTokenDataSource
import com.zendemex.auth.repository.api.datasource.RemoteSessionDataSource
import com.zendemex.auth.repository.mapper.AuthenticationRequestMapper
import com.zendemex.buildconfig.BuildConfigProvider
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import com.zendemex.auth.api.domain.repository.AccessTokenRepository as DomainAccessTokenRepository

/**
 * Provides the access token and session repositories, their APIs and the interceptor that signs
 * every backend request.
 */
@Module
@InstallIn(SingletonComponent::class)
class AuthModule {

    @Provides
    @Singleton
    fun provideAccessTokenRepository(
        diskDataSource: DiskAccessTokenDatasource,
        remoteDataSource: RemoteAccessTokenDataSource,
        authenticationRequestMapper: AuthenticationRequestMapper
    ): AccessTokenRepository =
        SimpleAccessTokenRepository(diskDataSource, remoteDataSource, authenticationRequestMapper)

    /**
     * The repository is taken as a Lazy, so building the interceptor does not build the repository.
     */
    @Provides
    fun provideAuthInterceptor(
        accessTokenRepository: Lazy<DomainAccessTokenRepository>,
        clientId: () -> String,
        region: () -> String,
        currentEndpointHelper: CurrentEndpointHelper,
        buildConfigProvider: BuildConfigProvider
    ): AuthInterceptor =
        AuthInterceptor(accessTokenRepository, clientId, region, currentEndpointHelper, buildConfigProvider)

    /**
     * One session repository for the app, backed only by the remote data source.
     */
    @Provides
    @Singleton
    fun provideSessionRepository(remoteDataSource: RemoteSessionDataSource): SessionRepository =
        SimpleSessionRepository(remoteDataSource)

    @Provides
    @Reusable
    fun providesAccessTokenApi(retrofit: Retrofit): AccessTokenApi =
        retrofit.create(AccessTokenApi::class.java)

    /**
     * The authenticator answers 401 responses; the interceptors run in list order.
     */
    @Provides
    @Singleton
    fun providesAuthenticatedOkHttpClient(
        context: Context,
        authenticator: ApiAuthenticator,
        interceptors: List<@JvmSuppressWildcards Interceptor>
    ): OkHttpClient {
        // Read and connect timeouts are 20 seconds each, and the HTTP cache in the app cache
        // directory is limited to 10 * 1024 * 1024 = 10,485,760 bytes (10 MiB).
        val builder = OkHttpClient.Builder()
            .readTimeout(20, TimeUnit.SECONDS)
            .connectTimeout(20, TimeUnit.SECONDS)
            .cache(Cache(context.cacheDir, (10 * 1024 * 1024).toLong()))
            .authenticator(authenticator)
        // addInterceptor appends, so a position in the list is the same position in the chain;
        // with the list from providesInterceptors the chain holds only AuthInterceptor.
        interceptors.forEach { builder.addInterceptor(it) }
        // build() runs only after every interceptor has been added, because the built client is
        // immutable and later changes need newBuilder().
        return builder.build()
    }

    /**
     * Unscoped, so each injection wraps a freshly provided AuthInterceptor.
     */
    @Provides
    fun providesInterceptors(authInterceptor: AuthInterceptor): List<Interceptor> =
        listOf(authInterceptor)

    /**
     * Cached the same way as the token API and built from the same unqualified Retrofit.
     */
    @Provides
    @Reusable
    fun providesSessionApi(retrofit: Retrofit): SessionTrackingApi =
        retrofit.create(SessionTrackingApi::class.java)

    /**
     * Reads the repository on every call, so the status follows logins and logouts.
     */
    @Provides
    fun providesUserAuthStatus(repository: DomainAccessTokenRepository): () -> Boolean =
        { repository.isCustomerAccessTokenValid() }
}
