package com.zendemex.data.localfeaturetoggles.di;

import com.zendemex.domain.toggles.DevSettingsRepository;
import com.zendemex.experimentation.repository.DiskLocalFeatureTogglesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalFeatureTogglesModule_ProvideDevSettingsRepositoryFactory implements Factory<DevSettingsRepository> {
  public static DevSettingsRepository provideDevSettingsRepository(LocalFeatureTogglesModule instance,
      DiskLocalFeatureTogglesDataSource dataSource) {
    // The provider method must not return null; checkNotNullFromProvides throws at injection time,
    // before any consumer receives the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideDevSettingsRepository(dataSource));
  }
}
