package com.zendemex.androidapp.data.di;

import com.zendemex.domain.toggles.DevSettingsRepository;
import com.zendemex.experimentation.repository.DiskLocalFeatureTogglesDataSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideDevSettingsRepositoryFactory implements Provider<DevSettingsRepository> {
  /**
   * Builds the dev settings repository on top of the disk source for local feature toggles.
   */
  public static DevSettingsRepository provideDevSettingsRepository(RepositoryModule instance,
      DiskLocalFeatureTogglesDataSource dataSource) {
    // A null result throws a NullPointerException, so DevSettingsRepository is never injected as
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideDevSettingsRepository(dataSource));
  }
}
