/*
 * Supplies GetSelectedCountryUseCase objects through Dagger's Factory interface, holding a
 * Provider of the configuration repository and resolving it only when get() runs. create() wraps a
 * provider in a new factory, and newInstance() builds the use case straight from a repository that
 * is already resolved, bypassing any provider.
 */
package com.zendemex.domain.config;

import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSelectedCountryUseCase_Factory implements Factory<GetSelectedCountryUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetSelectedCountryUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public GetSelectedCountryUseCase get() {
    // Each call asks the provider again and constructs a new use case, so this factory caches
    // nothing itself.
    return newInstance(configurationRepositoryProvider.get());
  }

  public static GetSelectedCountryUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new GetSelectedCountryUseCase_Factory(configurationRepositoryProvider);
  }

  public static GetSelectedCountryUseCase newInstance(
      ConfigurationRepository configurationRepository) {
    return new GetSelectedCountryUseCase(configurationRepository);
  }
}
