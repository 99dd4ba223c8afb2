/*
 * Supplies SortAddonsUseCase objects to Dagger from a ConfigurationRepository and a
 * UniversalToggle. The two Providers are stored unresolved by the constructor and create, and
 * get() resolves configuration first, then the toggle, and passes both to newInstance, which
 * constructs the use case.
 */
package com.zendemex.androidapp.domain.menu;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SortAddonsUseCase_Factory implements Factory<SortAddonsUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  public SortAddonsUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public SortAddonsUseCase get() {
    return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get());
  }

  public static SortAddonsUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new SortAddonsUseCase_Factory(configurationRepositoryProvider, universalToggleProvider);
  }

  /**
   * get() delegates here, so a change to the SortAddonsUseCase constructor needs only this call
   * and the Provider list updated.
   */
  public static SortAddonsUseCase newInstance(ConfigurationRepository configurationRepository,
      UniversalToggle universalToggle) {
    return new SortAddonsUseCase(configurationRepository, universalToggle);
  }
}
