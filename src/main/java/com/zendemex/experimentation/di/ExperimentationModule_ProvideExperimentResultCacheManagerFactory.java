package com.zendemex.experimentation.di;

import com.zendemex.experimentation.cache.ExperimentCacheManager;
import com.zendemex.experimentation.repository.MemoryLocalFeatureToggleDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Backs the experiment result cache with the in-memory data source, so cached results do not
 * persist across process restarts.
 */
public final class ExperimentationModule_ProvideExperimentResultCacheManagerFactory implements Factory<ExperimentCacheManager> {
  public static ExperimentCacheManager provideExperimentResultCacheManager(
      ExperimentationModule instance, MemoryLocalFeatureToggleDataSource local) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideExperimentResultCacheManager(local));
  }
}
