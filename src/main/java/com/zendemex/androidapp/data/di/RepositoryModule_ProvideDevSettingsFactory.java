package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.localfeaturetoggles.DefaultDevSettingsRepository;
import com.zendemex.domain.toggles.DevSettings;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideDevSettingsFactory implements Provider<DevSettings> {
  /**
   * Exposes the DefaultDevSettingsRepository as the DevSettings interface.
   */
  public static DevSettings provideDevSettings(RepositoryModule instance,
      DefaultDevSettingsRepository repository) {
    // A null return from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDevSettings(repository));
  }
}
