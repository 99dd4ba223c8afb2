/*
 * Hilt bindings for the app's single Statsig wrapper: one DefaultStatsigWrapper is built around a
 * new StatsigClient, and that same instance is handed out both as StatsigInitializer and as
 * StatsigWrapper. The Environment it is built with comes from comparing the selected endpoint with
 * the injected Endpoint. The attributes factory wraps a map factory made from the country supplier
 * and the build config.
 */
package com.zendemex.wrapper.statsig.di

import android.app.Application
import com.statsig.androidlocalevalsdk.StatsigClient
import com.zendemex.auth.endpoint.CurrentEndpointHelper
import com.zendemex.auth.endpoint.Endpoint
import com.zendemex.buildconfig.BuildConfigProvider
import com.zendemex.data.configuration.model.Country
import com.zendemex.wrapper.statsig.DefaultStatsigWrapper
import com.zendemex.wrapper.statsig.api.DefaultExperimentationAttributesFactory
import com.zendemex.wrapper.statsig.api.StatsigInitializer
import com.zendemex.wrapper.statsig.api.StatsigWrapper
import com.zendemex.wrapper.statsig.internal.StatsigUserRepository
import com.zendemex.wrapper.statsig.model.Environment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import com.zendemex.experimentation.v2.factory.DefaultExperimentationAttributesFactory as AttributesMapFactory

/**
 * One Statsig client serves both as the initializer and as the wrapper the app reads experiments
 * from.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object WrapperModule {

    @Provides
    @Singleton
    fun providesDefaultStatsigWrapper(
        application: Application,
        environment: Environment,
        statsigUserRepository: StatsigUserRepository
    ): DefaultStatsigWrapper =
        DefaultStatsigWrapper(StatsigClient(), application, environment, statsigUserRepository)

    /**
     * Production while the production endpoint is selected; staging for any other endpoint.
     */
    @Provides
    fun providesEnvironment(currentEndpointHelper: CurrentEndpointHelper, endpoint: Endpoint): Environment =
        if (currentEndpointHelper.currentSelectedEndpoint.endpointApiV2 == endpoint.endpointApiV2) {
            // Only endpointApiV2 is compared. The singleton wrapper keeps whichever environment
            // was chosen when it was first built.
            Environment.PRODUCTION
        } else {
            Environment.STAGING
        }

    /**
     * Both this binding and the next one return the singleton itself, so initialization and
     * experiment reads share one client.
     */
    @Provides
    fun providesStatsigInitializer(statsigWrapper: DefaultStatsigWrapper): StatsigInitializer = statsigWrapper

    @Provides
    fun providesStatsigWrapper(statsigWrapper: DefaultStatsigWrapper): StatsigWrapper = statsigWrapper

    @Provides
    fun providesUserAttributesService(
        getCountry: () -> Country,
        buildConfigProvider: BuildConfigProvider,
        environment: Environment
    ): DefaultExperimentationAttributesFactory {
        val attributesMapFactory = AttributesMapFactory(getCountry, buildConfigProvider)
        // The lambda calls build() on each invocation rather than building the attributes once
        // here.
        return DefaultExperimentationAttributesFactory { attributesMapFactory.build() }
    }
}
