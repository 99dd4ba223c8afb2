/*
 * Produces a DevFeatureFlagRepository from a DiskLocalFeatureTogglesDataSource via
 * FeatureFlagModule.providesFeatureFlagRepository. The type it yields is the same
 * DevFeatureFlagRepository that the flag-provider factories of FeatureFlagModule consume.
 */
package com.zendemex.featureflag.di;

import com.zendemex.experimentation.repository.DiskLocalFeatureTogglesDataSource;
import com.zendemex.featureflagapi.repository.DevFeatureFlagRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureFlagModule_ProvidesFeatureFlagRepositoryFactory implements Factory<DevFeatureFlagRepository> {
  private final FeatureFlagModule module;

  private final Provider<DiskLocalFeatureTogglesDataSource> diskLocalFeatureTogglesDataSourceProvider;

  public FeatureFlagModule_ProvidesFeatureFlagRepositoryFactory(FeatureFlagModule module,
      Provider<DiskLocalFeatureTogglesDataSource> diskLocalFeatureTogglesDataSourceProvider) {
    this.module = module;
    this.diskLocalFeatureTogglesDataSourceProvider = diskLocalFeatureTogglesDataSourceProvider;
  }

  @Override
  public DevFeatureFlagRepository get() {
    // Each call reads the data-source provider anew and builds through the module again; nothing
    // is cached here.
    return providesFeatureFlagRepository(module, diskLocalFeatureTogglesDataSourceProvider.get());
  }

  public static DevFeatureFlagRepository providesFeatureFlagRepository(FeatureFlagModule instance,
      DiskLocalFeatureTogglesDataSource diskLocalFeatureTogglesDataSource) {
    // A null repository from the module method causes checkNotNullFromProvides to throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesFeatureFlagRepository(diskLocalFeatureTogglesDataSource));
  }
}
