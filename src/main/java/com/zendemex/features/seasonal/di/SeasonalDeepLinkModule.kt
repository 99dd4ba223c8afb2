/*
 * Registers SeasonalPath with Hilt in the singleton component; @IntoSet adds it to a set of
 * BasePath<DeepLinkResult> contributions rather than binding that type alone, so it sits beside
 * other paths.
 */
package com.zendemex.features.seasonal.di

import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.path.BasePath
import com.zendemex.features.seasonal.deeplink.SeasonalPath
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * Provides the SeasonalPath for DeepLink routing
 */
@Module
@InstallIn(SingletonComponent::class)
class SeasonalDeepLinkModule {

    @Provides
    @IntoSet
    fun provideSeasonalPath(deeplinkIntentFactory: DeeplinkIntentFactory): BasePath<DeepLinkResult> {
        return SeasonalPath(deeplinkIntentFactory)
    }
}
