/*
 * Builds a DevSettingsRepository from a DiskLocalFeatureTogglesDataSource. get() resolves the data
 * source and passes it to the RepositoryModule. The static helper does the module call for a
 * caller that already holds the data source, and rejects a null result.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.domain.toggles.DevSettingsRepository;
import com.zendemex.experimentation.repository.DiskLocalFeatureTogglesDataSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideDevSettingsRepositoryFactory implements Provider<DevSettingsRepository> {
  private final RepositoryModule module;

  private final Provider<DiskLocalFeatureTogglesDataSource> dataSourceProvider;

  public RepositoryModule_ProvideDevSettingsRepositoryFactory(RepositoryModule module,
      Provider<DiskLocalFeatureTogglesDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DevSettingsRepository get() {
    // The data source is resolved on demand, and this factory caches no repository.
    return provideDevSettingsRepository(module, dataSourceProvider.get());
  }
  public static DevSettingsRepository provideDevSettingsRepository(RepositoryModule instance,
      DiskLocalFeatureTogglesDataSource dataSource) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDevSettingsRepository(dataSource));
  }
}
