package com.zendemex.data.localfeaturetoggles.di;

import com.zendemex.data.localfeaturetoggles.DefaultDevSettingsRepository;
import com.zendemex.domain.toggles.DevSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalFeatureTogglesModule_ProvideDevSettingsFactory implements Factory<DevSettings> {
  public static DevSettings provideDevSettings(LocalFeatureTogglesModule instance,
      DefaultDevSettingsRepository repository) {
    // Preconditions.checkNotNullFromProvides throws if the module method returns null, so a
    // missing DevSettings fails here rather than at a later use.
    return Preconditions.checkNotNullFromProvides(instance.provideDevSettings(repository));
  }
}
