/*
 * Supplies GetNotificationTabInfoUseCase instances by pairing a configuration repository with a
 * universal toggle. get resolves both providers on each call and hands them to newInstance, so
 * every call yields a separate use case; create and the constructor only retain the providers.
 */
package com.zendemex.androidapp.ui.flows.main.navigation;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNotificationTabInfoUseCase_Factory implements Factory<GetNotificationTabInfoUseCase> {
  /**
   * Held as a provider rather than a value, so the repository is looked up only when get runs.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  public GetNotificationTabInfoUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public GetNotificationTabInfoUseCase get() {
    // The repository provider is asked before the toggle provider; if either throws, nothing is
    // constructed.
    return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get());
  }

  public static GetNotificationTabInfoUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new GetNotificationTabInfoUseCase_Factory(configurationRepositoryProvider, universalToggleProvider);
  }

  public static GetNotificationTabInfoUseCase newInstance(
      ConfigurationRepository configurationRepository, UniversalToggle universalToggle) {
    return new GetNotificationTabInfoUseCase(configurationRepository, universalToggle);
  }
}
