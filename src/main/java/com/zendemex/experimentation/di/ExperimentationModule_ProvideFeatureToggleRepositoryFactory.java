/*
 * Builds a FeatureToggleRepository from a DiskLocalFeatureTogglesDataSource by calling
 * provideFeatureToggleRepository on the stored ExperimentationModule. The FeatureToggleRepository
 * type it returns is one of the inputs the UniversalToggle factory in this package requires.
 */
package com.zendemex.experimentation.di;

import com.zendemex.experimentation.repository.DiskLocalFeatureTogglesDataSource;
import com.zendemex.experimentation.repository.FeatureToggleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentationModule_ProvideFeatureToggleRepositoryFactory implements Factory<FeatureToggleRepository> {
  private final ExperimentationModule module;

  /**
   * Takes the DiskLocalFeatureTogglesDataSource type, not the MemoryLocalFeatureToggleDataSource
   * used by the two cache-manager factories.
   */
  private final Provider<DiskLocalFeatureTogglesDataSource> localProvider;

  public ExperimentationModule_ProvideFeatureToggleRepositoryFactory(ExperimentationModule module, Provider<DiskLocalFeatureTogglesDataSource> localProvider) {
    this.module = module;
    this.localProvider = localProvider;
  }

  @Override
  public FeatureToggleRepository get() {
    return provideFeatureToggleRepository(module, localProvider.get());
  }

  public static ExperimentationModule_ProvideFeatureToggleRepositoryFactory create(ExperimentationModule module, Provider<DiskLocalFeatureTogglesDataSource> localProvider) {
    return new ExperimentationModule_ProvideFeatureToggleRepositoryFactory(module, localProvider);
  }

  public static FeatureToggleRepository provideFeatureToggleRepository(
      ExperimentationModule instance, DiskLocalFeatureTogglesDataSource local) {
    // A null from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureToggleRepository(local));
  }
}
