package com.zendemex.androidapp.ui.flows.login;

import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCountryForUserLocaleUseCase_Factory
    implements Factory<GetCountryForUserLocaleUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetCountryForUserLocaleUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public GetCountryForUserLocaleUseCase get() {
    return newInstance(configurationRepositoryProvider.get());
  }

  public static GetCountryForUserLocaleUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new GetCountryForUserLocaleUseCase_Factory(configurationRepositoryProvider);
  }

  /**
   * Used by get() and callable directly when a repository is already in hand, which keeps the
   * constructor call in one place for both paths.
   */
  public static GetCountryForUserLocaleUseCase newInstance(
      ConfigurationRepository configurationRepository) {
    return new GetCountryForUserLocaleUseCase(configurationRepository);
  }
}
