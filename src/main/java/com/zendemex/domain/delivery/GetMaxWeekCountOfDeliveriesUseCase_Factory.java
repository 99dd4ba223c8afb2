/*
 * Creates GetMaxWeekCountOfDeliveriesUseCase objects for Dagger from a Provider of the
 * configuration repository. The provider is not touched until get(), which resolves it and passes
 * the repository to newInstance(); newInstance() can also be called directly with a repository,
 * and create() wraps a provider in a new factory.
 */
package com.zendemex.domain.delivery;

import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMaxWeekCountOfDeliveriesUseCase_Factory implements Factory<GetMaxWeekCountOfDeliveriesUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetMaxWeekCountOfDeliveriesUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public GetMaxWeekCountOfDeliveriesUseCase get() {
    // The repository is looked up again on every call, so each returned use case is a new object.
    return newInstance(configurationRepositoryProvider.get());
  }

  public static GetMaxWeekCountOfDeliveriesUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new GetMaxWeekCountOfDeliveriesUseCase_Factory(configurationRepositoryProvider);
  }

  public static GetMaxWeekCountOfDeliveriesUseCase newInstance(
      ConfigurationRepository configurationRepository) {
    return new GetMaxWeekCountOfDeliveriesUseCase(configurationRepository);
  }
}
