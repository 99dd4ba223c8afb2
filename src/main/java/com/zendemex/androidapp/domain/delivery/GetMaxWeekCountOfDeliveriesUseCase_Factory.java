/*
 * Creates GetMaxWeekCountOfDeliveriesUseCase around a ConfigurationRepository. The factory stores
 * the provider, and each get() resolves it and builds a new use case through newInstance.
 */
package com.zendemex.androidapp.domain.delivery;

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
    // GetDeliveryCostUseCase and GetRemoteDeliveryCostUseCase also request
    // ConfigurationRepository. Which instance each of them receives depends on how that single
    // binding is scoped.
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
