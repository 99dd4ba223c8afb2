/*
 * Builds an ExperimentCacheManager by passing a MemoryLocalFeatureToggleDataSource from its
 * provider to provideExperimentResultCacheManager on the stored ExperimentationModule, then
 * checking the result for null.
 */
package com.zendemex.experimentation.di;

import com.zendemex.experimentation.cache.ExperimentCacheManager;
import com.zendemex.experimentation.repository.MemoryLocalFeatureToggleDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentationModule_ProvideExperimentResultCacheManagerFactory implements Factory<ExperimentCacheManager> {
  private final ExperimentationModule module;

  /**
   * In-memory data source handed to the module. The FeatureToggleCacheManager factory in this
   * package takes the same type, so whether both managers share one instance depends on how this
   * provider is bound.
   */
  private final Provider<MemoryLocalFeatureToggleDataSource> localProvider;

  public ExperimentationModule_ProvideExperimentResultCacheManagerFactory(ExperimentationModule module, Provider<MemoryLocalFeatureToggleDataSource> localProvider) {
    this.module = module;
    this.localProvider = localProvider;
  }

  @Override
  public ExperimentCacheManager get() {
    // A new module call happens on every get; no manager is stored here.
    return provideExperimentResultCacheManager(module, localProvider.get());
  }

  public static ExperimentationModule_ProvideExperimentResultCacheManagerFactory create(ExperimentationModule module, Provider<MemoryLocalFeatureToggleDataSource> localProvider) {
    return new ExperimentationModule_ProvideExperimentResultCacheManagerFactory(module, localProvider);
  }

  public static ExperimentCacheManager provideExperimentResultCacheManager(
      ExperimentationModule instance, MemoryLocalFeatureToggleDataSource local) {
    return Preconditions.checkNotNullFromProvides(instance.provideExperimentResultCacheManager(local));
  }
}
