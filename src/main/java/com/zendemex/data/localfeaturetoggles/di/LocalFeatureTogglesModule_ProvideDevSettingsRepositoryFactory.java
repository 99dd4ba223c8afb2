/*
 * Builds the DevSettingsRepository binding: each get takes a DiskLocalFeatureTogglesDataSource
 * from its provider and passes it to the module's provideDevSettingsRepository, then checks the
 * result for null. The static create and provide methods let a component either build this factory
 * or call the module directly, without an instance of this class.
 */
package com.zendemex.data.localfeaturetoggles.di;

import com.zendemex.domain.toggles.DevSettingsRepository;
import com.zendemex.experimentation.repository.DiskLocalFeatureTogglesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalFeatureTogglesModule_ProvideDevSettingsRepositoryFactory implements Factory<DevSettingsRepository> {
  private final LocalFeatureTogglesModule module;

  private final Provider<DiskLocalFeatureTogglesDataSource> dataSourceProvider;

  public LocalFeatureTogglesModule_ProvideDevSettingsRepositoryFactory(LocalFeatureTogglesModule module, Provider<DiskLocalFeatureTogglesDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DevSettingsRepository get() {
    return provideDevSettingsRepository(module, dataSourceProvider.get());
  }

  public static LocalFeatureTogglesModule_ProvideDevSettingsRepositoryFactory create(LocalFeatureTogglesModule module, Provider<DiskLocalFeatureTogglesDataSource> dataSourceProvider) {
    return new LocalFeatureTogglesModule_ProvideDevSettingsRepositoryFactory(module, dataSourceProvider);
  }

  public static DevSettingsRepository provideDevSettingsRepository(LocalFeatureTogglesModule instance,
      DiskLocalFeatureTogglesDataSource dataSource) {
    // A null return from the module method ends here in a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDevSettingsRepository(dataSource));
  }
}
