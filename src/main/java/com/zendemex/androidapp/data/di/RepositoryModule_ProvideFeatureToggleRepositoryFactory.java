/*
 * Supplies a FeatureToggleRepository to a Dagger graph by passing the disk data source for local
 * feature toggles to RepositoryModule.provideFeatureToggleRepository. The data source provider is
 * resolved only when get() runs, once per call, and a null result from the module ends in a
 * NullPointerException.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.localfeaturetoggles.FeatureToggleRepository;
import com.zendemex.androidapp.data.localfeaturetoggles.datasource.DiskLocalFeatureTogglesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideFeatureToggleRepositoryFactory implements Factory<FeatureToggleRepository> {
  private final RepositoryModule module;

  private final Provider<DiskLocalFeatureTogglesDataSource> diskDataSourceProvider;

  public RepositoryModule_ProvideFeatureToggleRepositoryFactory(RepositoryModule module,
      Provider<DiskLocalFeatureTogglesDataSource> diskDataSourceProvider) {
    this.module = module;
    this.diskDataSourceProvider = diskDataSourceProvider;
  }

  @Override
  public FeatureToggleRepository get() {
    // Each call goes back to the module, because no instance is kept here.
    return provideFeatureToggleRepository(module, diskDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideFeatureToggleRepositoryFactory create(
      RepositoryModule module,
      Provider<DiskLocalFeatureTogglesDataSource> diskDataSourceProvider) {
    return new RepositoryModule_ProvideFeatureToggleRepositoryFactory(module, diskDataSourceProvider);
  }

  /**
   * Lets a caller that already holds the disk data source build the repository without a provider.
   */
  public static FeatureToggleRepository provideFeatureToggleRepository(RepositoryModule instance,
      DiskLocalFeatureTogglesDataSource diskDataSource) {
    return Preconditions.checkNotNull(instance.provideFeatureToggleRepository(diskDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
