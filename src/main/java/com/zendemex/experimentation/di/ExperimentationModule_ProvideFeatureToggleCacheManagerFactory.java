/*
 * Builds a FeatureToggleCacheManager by passing a MemoryLocalFeatureToggleDataSource from the
 * provider to provideFeatureToggleCacheManager on the stored ExperimentationModule, then checking
 * the result for null.
 */
package com.zendemex.experimentation.di;

import com.zendemex.experimentation.cache.FeatureToggleCacheManager;
import com.zendemex.experimentation.repository.MemoryLocalFeatureToggleDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentationModule_ProvideFeatureToggleCacheManagerFactory implements Factory<FeatureToggleCacheManager> {
  private final ExperimentationModule module;

  /**
   * The ExperimentCacheManager factory consumes the same data-source type; whether the two share
   * one instance or use separate ones depends on how this provider is bound.
   */
  private final Provider<MemoryLocalFeatureToggleDataSource> localProvider;

  public ExperimentationModule_ProvideFeatureToggleCacheManagerFactory(ExperimentationModule module, Provider<MemoryLocalFeatureToggleDataSource> localProvider) {
    this.module = module;
    this.localProvider = localProvider;
  }

  @Override
  public FeatureToggleCacheManager get() {
    // The provider and the module are both called on every get; nothing is kept between calls.
    return provideFeatureToggleCacheManager(module, localProvider.get());
  }

  public static ExperimentationModule_ProvideFeatureToggleCacheManagerFactory create(ExperimentationModule module, Provider<MemoryLocalFeatureToggleDataSource> localProvider) {
    return new ExperimentationModule_ProvideFeatureToggleCacheManagerFactory(module, localProvider);
  }

  public static FeatureToggleCacheManager provideFeatureToggleCacheManager(
      ExperimentationModule instance, MemoryLocalFeatureToggleDataSource local) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureToggleCacheManager(local));
  }
}
