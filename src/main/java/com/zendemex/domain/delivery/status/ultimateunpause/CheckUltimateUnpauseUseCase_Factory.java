/*
 * Creates CheckUltimateUnpauseUseCase objects from a ConfigurationRepository provider and a
 * UniversalToggle provider. It follows a store-then-resolve pattern: the constructor or create
 * keeps the providers, get() resolves them, and newInstance calls the use-case constructor.
 */
package com.zendemex.domain.delivery.status.ultimateunpause;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckUltimateUnpauseUseCase_Factory implements Factory<CheckUltimateUnpauseUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  public CheckUltimateUnpauseUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public CheckUltimateUnpauseUseCase get() {
    // Each call builds a separate use case, because the factory keeps no instance; any sharing has
    // to come from the providers themselves.
    return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get());
  }

  public static CheckUltimateUnpauseUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new CheckUltimateUnpauseUseCase_Factory(configurationRepositoryProvider, universalToggleProvider);
  }

  /**
   * This static entry point takes already resolved dependencies, so it can build the use case
   * without any providers, for example in tests.
   */
  public static CheckUltimateUnpauseUseCase newInstance(
      ConfigurationRepository configurationRepository, UniversalToggle universalToggle) {
    return new CheckUltimateUnpauseUseCase(configurationRepository, universalToggle);
  }
}
