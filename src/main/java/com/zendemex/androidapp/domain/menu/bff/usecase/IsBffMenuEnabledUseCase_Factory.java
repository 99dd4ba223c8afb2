/*
 * Dagger factory for IsBffMenuEnabledUseCase, which is built from a ConfigurationRepository and a
 * UniversalToggle. Each get fetches both from their providers and forwards them to newInstance.
 * create wraps the two providers, and newInstance constructs the use case from instances already
 * at hand.
 */
package com.zendemex.androidapp.domain.menu.bff.usecase;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsBffMenuEnabledUseCase_Factory implements Factory<IsBffMenuEnabledUseCase> {
  /**
   * Source of the ConfigurationRepository, resolved again on every get.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Source of the UniversalToggle, also resolved again on each get.
   */
  private final Provider<UniversalToggle> universalToggleProvider;

  public IsBffMenuEnabledUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  /**
   * Arguments go in repository-then-toggle order, matching the constructor.
   */
  @Override
  public IsBffMenuEnabledUseCase get() {
    return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get());
  }

  public static IsBffMenuEnabledUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new IsBffMenuEnabledUseCase_Factory(configurationRepositoryProvider, universalToggleProvider);
  }

  /**
   * Construction path without providers, for callers that already hold both dependencies.
   */
  public static IsBffMenuEnabledUseCase newInstance(ConfigurationRepository configurationRepository,
      UniversalToggle universalToggle) {
    return new IsBffMenuEnabledUseCase(configurationRepository, universalToggle);
  }
}
