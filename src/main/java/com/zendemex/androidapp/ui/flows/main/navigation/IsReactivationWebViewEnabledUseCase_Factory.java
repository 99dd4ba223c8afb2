/*
 * Creates IsReactivationWebViewEnabledUseCase objects from a configuration repository and a
 * universal toggle. The constructor and create keep only the two providers; get asks each of them
 * for a value on every call and forwards the pair to newInstance, which calls the use case
 * constructor.
 */
package com.zendemex.androidapp.ui.flows.main.navigation;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsReactivationWebViewEnabledUseCase_Factory implements Factory<IsReactivationWebViewEnabledUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  public IsReactivationWebViewEnabledUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public IsReactivationWebViewEnabledUseCase get() {
    // A new use case is returned each time. If the repository provider throws, the toggle provider
    // is never asked, because Java evaluates arguments left to right.
    return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get());
  }

  public static IsReactivationWebViewEnabledUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new IsReactivationWebViewEnabledUseCase_Factory(configurationRepositoryProvider, universalToggleProvider);
  }

  public static IsReactivationWebViewEnabledUseCase newInstance(
      ConfigurationRepository configurationRepository, UniversalToggle universalToggle) {
    return new IsReactivationWebViewEnabledUseCase(configurationRepository, universalToggle);
  }
}
