/*
 * Builds the three feature flag providers and the developer override repository they use. Each
 * provider method takes a DevFeatureFlagRepository. Passing all three the one built by
 * providesFeatureFlagRepository makes an override set in one place apply to every backend. The
 * methods only construct objects and keep no state.
 */
package com.zendemex.featureflag.di

import com.zendemex.data.configuration.datasource.MemoryConfigurationDataSource
import com.zendemex.experimentation.provider.FeatureExperimentProvider
import com.zendemex.experimentation.repository.DiskLocalFeatureTogglesDataSource
import com.zendemex.experimentation.version.VersionChecker
import com.zendemex.featureflag.OptimizelyFeatureFlagProvider
import com.zendemex.featureflag.RCSFeatureFlagProvider
import com.zendemex.featureflag.StatsigFeatureFlagProvider
import com.zendemex.featureflag.repository.DefaultDevFeatureFlagRepository
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.featureflagapi.repository.DevFeatureFlagRepository
import com.zendemex.wrapper.statsig.api.StatsigWrapper

class FeatureFlagModule {
    /**
     * Overrides are kept through the disk data source rather than in the provider instances.
     */
    fun providesFeatureFlagRepository(diskDataSource: DiskLocalFeatureTogglesDataSource): DevFeatureFlagRepository {
        return DefaultDevFeatureFlagRepository(diskDataSource)
    }

    fun provideOptimizelyFeatureFlag(
        featureExperimentProvider: FeatureExperimentProvider,
        devFeatureFlagRepository: DevFeatureFlagRepository,
    ): FeatureFlagProvider {
        return OptimizelyFeatureFlagProvider(featureExperimentProvider, devFeatureFlagRepository)
    }

    /**
     * The returned provider parses its configuration lazily, so building it does not read
     * memorySource.
     */
    fun provideRCSFeatureFlag(
        memorySource: MemoryConfigurationDataSource,
        versionChecker: VersionChecker,
        devFeatureFlagRepository: DevFeatureFlagRepository,
    ): FeatureFlagProvider {
        return RCSFeatureFlagProvider(memorySource, versionChecker, devFeatureFlagRepository)
    }

    fun provideStatsigFeatureFlag(
        statsigWrapper: StatsigWrapper,
        devFeatureFlagRepository: DevFeatureFlagRepository,
    ): FeatureFlagProvider {
        return StatsigFeatureFlagProvider(statsigWrapper, devFeatureFlagRepository)
    }
}
