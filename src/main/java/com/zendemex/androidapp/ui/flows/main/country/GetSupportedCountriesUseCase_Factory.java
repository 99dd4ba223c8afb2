/*
 * Produces GetSupportedCountriesUseCase instances through Dagger's Factory interface. Its single
 * ConfigurationRepository provider is queried on every get(), and newInstance wraps the result in
 * a new use case.
 */
package com.zendemex.androidapp.ui.flows.main.country;

import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSupportedCountriesUseCase_Factory implements Factory<GetSupportedCountriesUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetSupportedCountriesUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public GetSupportedCountriesUseCase get() {
    // A new use case is built on each call. Whether the repository is shared across them depends
    // on the provider given to the constructor or to create.
    return newInstance(configurationRepositoryProvider.get());
  }

  public static GetSupportedCountriesUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new GetSupportedCountriesUseCase_Factory(configurationRepositoryProvider);
  }

  public static GetSupportedCountriesUseCase newInstance(
      ConfigurationRepository configurationRepository) {
    return new GetSupportedCountriesUseCase(configurationRepository);
  }
}
