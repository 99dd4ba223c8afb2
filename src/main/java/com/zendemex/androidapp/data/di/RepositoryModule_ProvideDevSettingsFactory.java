/*
 * Exposes a DefaultDevSettingsRepository as the DevSettings binding. get() resolves the repository
 * and lets the RepositoryModule produce the DevSettings value from it. The static helper rejects a
 * null result.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.localfeaturetoggles.DefaultDevSettingsRepository;
import com.zendemex.domain.toggles.DevSettings;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideDevSettingsFactory implements Provider<DevSettings> {
  private final RepositoryModule module;

  private final Provider<DefaultDevSettingsRepository> repositoryProvider;

  public RepositoryModule_ProvideDevSettingsFactory(RepositoryModule module,
      Provider<DefaultDevSettingsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DevSettings get() {
    // No DevSettings value is kept here, so each call resolves the repository again and asks the
    // module again.
    return provideDevSettings(module, repositoryProvider.get());
  }
  public static DevSettings provideDevSettings(RepositoryModule instance,
      DefaultDevSettingsRepository repository) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDevSettings(repository));
  }
}
