/*
 * Supplies GetCheckoutSuccessUrlUseCase objects to a Dagger graph from a ConfigurationRepository
 * provider and a BaseEndpointHelper provider. create captures the providers, and each get resolves
 * them and delegates to newInstance. newInstance is the only place that calls the use case
 * constructor, so a constructor change needs matching edits there and in get.
 */
package com.zendemex.androidapp.domain.checkout;

import com.zendemex.androidapp.platform.util.endpoint.BaseEndpointHelper;
import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCheckoutSuccessUrlUseCase_Factory implements Factory<GetCheckoutSuccessUrlUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<BaseEndpointHelper> endpointHelperProvider;

  public GetCheckoutSuccessUrlUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<BaseEndpointHelper> endpointHelperProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.endpointHelperProvider = endpointHelperProvider;
  }

  @Override
  public GetCheckoutSuccessUrlUseCase get() {
    // Builds a new use case per call. Any sharing of the repository or helper comes from the
    // providers, not from this class.
    return newInstance(configurationRepositoryProvider.get(), endpointHelperProvider.get());
  }

  public static GetCheckoutSuccessUrlUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<BaseEndpointHelper> endpointHelperProvider) {
    return new GetCheckoutSuccessUrlUseCase_Factory(configurationRepositoryProvider, endpointHelperProvider);
  }

  /**
   * Static construction route used by get, and callable directly when both dependencies are
   * already resolved.
   */
  public static GetCheckoutSuccessUrlUseCase newInstance(ConfigurationRepository configurationRepository,
      BaseEndpointHelper endpointHelper) {
    return new GetCheckoutSuccessUrlUseCase(configurationRepository, endpointHelper);
  }
}
