package com.zendemex.experimentation.di;

import com.zendemex.experimentation.cache.FeatureToggleCacheManager;
import com.zendemex.experimentation.repository.MemoryLocalFeatureToggleDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Backs the feature toggle cache with the same in-memory source type as the experiment cache
 * manager.
 */
public final class ExperimentationModule_ProvideFeatureToggleCacheManagerFactory implements Factory<FeatureToggleCacheManager> {
  public static FeatureToggleCacheManager provideFeatureToggleCacheManager(
      ExperimentationModule instance, MemoryLocalFeatureToggleDataSource local) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureToggleCacheManager(local));
  }
}
