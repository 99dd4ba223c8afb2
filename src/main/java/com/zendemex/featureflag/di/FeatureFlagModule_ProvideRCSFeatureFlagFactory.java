/*
 * Produces a FeatureFlagProvider from three inputs through
 * FeatureFlagModule.provideRCSFeatureFlag: an in-memory configuration data source, a
 * VersionChecker and a DevFeatureFlagRepository. get() resolves all three providers on every call
 * and delegates to the static method together with the module it holds. The static method checks
 * that the module's result is non-null. The DevFeatureFlagRepository input is the same type that
 * the other FeatureFlagModule factories here take.
 */
package com.zendemex.featureflag.di;

import com.zendemex.data.configuration.datasource.MemoryConfigurationDataSource;
import com.zendemex.experimentation.version.VersionChecker;
import com.zendemex.featureflagapi.FeatureFlagProvider;
import com.zendemex.featureflagapi.repository.DevFeatureFlagRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureFlagModule_ProvideRCSFeatureFlagFactory implements Factory<FeatureFlagProvider> {
  private final FeatureFlagModule module;

  private final Provider<MemoryConfigurationDataSource> memoryConfigurationDataSourceProvider;

  private final Provider<VersionChecker> versionCheckerProvider;

  private final Provider<DevFeatureFlagRepository> debugOptionsRepositoryProvider;

  public FeatureFlagModule_ProvideRCSFeatureFlagFactory(FeatureFlagModule module,
      Provider<MemoryConfigurationDataSource> memoryConfigurationDataSourceProvider,
      Provider<VersionChecker> versionCheckerProvider,
      Provider<DevFeatureFlagRepository> debugOptionsRepositoryProvider) {
    this.module = module;
    this.memoryConfigurationDataSourceProvider = memoryConfigurationDataSourceProvider;
    this.versionCheckerProvider = versionCheckerProvider;
    this.debugOptionsRepositoryProvider = debugOptionsRepositoryProvider;
  }

  @Override
  public FeatureFlagProvider get() {
    // The providers are read left to right, so an exception from any provider's get() propagates
    // before the module method is reached.
    return provideRCSFeatureFlag(module, memoryConfigurationDataSourceProvider.get(), versionCheckerProvider.get(), debugOptionsRepositoryProvider.get());
  }

  public static FeatureFlagProvider provideRCSFeatureFlag(FeatureFlagModule instance,
      MemoryConfigurationDataSource memoryConfigurationDataSource,
      VersionChecker versionChecker, DevFeatureFlagRepository debugOptionsRepository) {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException rather than hand it on.
    return Preconditions.checkNotNullFromProvides(instance.provideRCSFeatureFlag(memoryConfigurationDataSource, versionChecker, debugOptionsRepository));
  }
}
