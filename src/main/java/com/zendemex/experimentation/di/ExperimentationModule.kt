/*
 * Builds the experimentation objects from their dependencies, with one method per object. These
 * are a toggle repository backed by disk storage, a UniversalToggle that combines that repository
 * with the set of registered experiments and a version checker, two cache managers over the
 * in-memory data source, and two loaders that make keys country-specific. The methods hold no
 * state and only construct; whether the two cache managers end up sharing one memory data source
 * depends on what the caller passes to each method.
 */
package com.zendemex.experimentation.di

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.cache.ExperimentCacheManager
import com.zendemex.experimentation.cache.FeatureToggleCacheManager
import com.zendemex.experimentation.loader.ABTestingFeatureHandlerForCountry
import com.zendemex.experimentation.loader.FeatureLoaderForCountry
import com.zendemex.experimentation.provider.ABExperimentProvider
import com.zendemex.experimentation.provider.FeatureExperimentProvider
import com.zendemex.experimentation.repository.DefaultFeatureToggleRepository
import com.zendemex.experimentation.repository.DiskLocalFeatureTogglesDataSource
import com.zendemex.experimentation.repository.FeatureToggleRepository
import com.zendemex.experimentation.repository.MemoryLocalFeatureToggleDataSource
import com.zendemex.experimentation.version.VersionChecker

@Suppress("FunctionNaming")
class ExperimentationModule {

	fun provideFeatureToggleRepository(diskDataSource: DiskLocalFeatureTogglesDataSource): FeatureToggleRepository {
		return DefaultFeatureToggleRepository(diskDataSource)
	}

	fun provideUniversalToggle(
		togglesRepository: FeatureToggleRepository,
		registeredExperiments: Set<@JvmSuppressWildcards Experiment<out Variant>>,
		versionChecker: VersionChecker
	): UniversalToggle {
		return UniversalToggle(togglesRepository, registeredExperiments, versionChecker)
	}

	fun provideFeatureToggleCacheManager(
		memoryDataSource: MemoryLocalFeatureToggleDataSource
	): FeatureToggleCacheManager {
		return FeatureToggleCacheManager(memoryDataSource)
	}

	fun provideExperimentResultCacheManager(
		memoryDataSource: MemoryLocalFeatureToggleDataSource
	): ExperimentCacheManager {
		return ExperimentCacheManager(memoryDataSource)
	}

	fun provideFeatureLoaderForCountry(
		countryCodeProvider: () -> String,
		featureExperimentProvider: FeatureExperimentProvider
	): FeatureLoaderForCountry {
		return FeatureLoaderForCountry(
			countryCodeProvider = countryCodeProvider,
			featureExperimentProvider = featureExperimentProvider
		)
	}

	fun provideABTestingFeatureLoaderForCountry(
		countryCodeProvider: () -> String,
		experimentProvider: ABExperimentProvider
	): ABTestingFeatureHandlerForCountry {
		return ABTestingFeatureHandlerForCountry(
			countryCodeProvider = countryCodeProvider,
			experimentProvider = experimentProvider
		)
	}
}
