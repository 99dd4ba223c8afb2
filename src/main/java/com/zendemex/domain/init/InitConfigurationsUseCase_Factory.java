/*
 * Creates InitConfigurationsUseCase instances, handing each one the ConfigurationRepository
 * obtained from the stored provider when get() is called.
 */
package com.zendemex.domain.init;

import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitConfigurationsUseCase_Factory implements Factory<InitConfigurationsUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public InitConfigurationsUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public InitConfigurationsUseCase get() {
    // This factory caches nothing: every call constructs a new use case, so any state a use case
    // holds belongs to that instance alone.
    return newInstance(configurationRepositoryProvider.get());
  }

  /**
   * Only stores the provider; no repository is resolved until get() is first called.
   */
  public static InitConfigurationsUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new InitConfigurationsUseCase_Factory(configurationRepositoryProvider);
  }

  public static InitConfigurationsUseCase newInstance(
      ConfigurationRepository configurationRepository) {
    return new InitConfigurationsUseCase(configurationRepository);
  }
}
