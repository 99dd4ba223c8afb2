/*
 * Creates IsRafPageEnabledUseCase objects from a configuration repository and a universal toggle,
 * the same pair used by the notification tab and reactivation factories. get resolves both
 * providers per call, repository first, and passes them to newInstance; create and the constructor
 * only store the providers.
 */
package com.zendemex.androidapp.ui.flows.main.navigation;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsRafPageEnabledUseCase_Factory implements Factory<IsRafPageEnabledUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  public IsRafPageEnabledUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public IsRafPageEnabledUseCase get() {
    return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get());
  }

  public static IsRafPageEnabledUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new IsRafPageEnabledUseCase_Factory(configurationRepositoryProvider, universalToggleProvider);
  }

  /**
   * Can be called directly with ready objects to build the use case without any providers; each
   * call returns a distinct instance.
   */
  public static IsRafPageEnabledUseCase newInstance(
      ConfigurationRepository configurationRepository, UniversalToggle universalToggle) {
    return new IsRafPageEnabledUseCase(configurationRepository, universalToggle);
  }
}
