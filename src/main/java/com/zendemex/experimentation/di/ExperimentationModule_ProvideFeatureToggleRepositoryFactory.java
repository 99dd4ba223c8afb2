package com.zendemex.experimentation.di;

import com.zendemex.experimentation.repository.DiskLocalFeatureTogglesDataSource;
import com.zendemex.experimentation.repository.FeatureToggleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The repository is built on the disk-backed source, unlike the cache managers, which use the
 * in-memory one.
 */
public final class ExperimentationModule_ProvideFeatureToggleRepositoryFactory implements Factory<FeatureToggleRepository> {
  public static FeatureToggleRepository provideFeatureToggleRepository(
      ExperimentationModule instance, DiskLocalFeatureTogglesDataSource local) {
    // A null repository from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureToggleRepository(local));
  }
}
