/*
 * Supplies GetCheckoutFormUrlUseCase objects to a Dagger graph by pairing a
 * ConfigurationRepository provider with a BaseEndpointHelper provider. create stores the two
 * providers once, and each later get call resolves both and hands them to newInstance, which calls
 * the use case constructor.
 */
package com.zendemex.androidapp.domain.checkout;

import com.zendemex.androidapp.platform.util.endpoint.BaseEndpointHelper;
import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCheckoutFormUrlUseCase_Factory implements Factory<GetCheckoutFormUrlUseCase> {
  /**
   * Kept as a Provider rather than a resolved value, so every get call asks it again; whether that
   * returns a shared or a new repository depends on how the binding is scoped elsewhere.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<BaseEndpointHelper> endpointHelperProvider;

  public GetCheckoutFormUrlUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<BaseEndpointHelper> endpointHelperProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.endpointHelperProvider = endpointHelperProvider;
  }

  @Override
  public GetCheckoutFormUrlUseCase get() {
    // The providers are resolved in the same order as the constructor parameters, and nothing is
    // cached here, so each call yields a distinct use case object.
    return newInstance(configurationRepositoryProvider.get(), endpointHelperProvider.get());
  }

  public static GetCheckoutFormUrlUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<BaseEndpointHelper> endpointHelperProvider) {
    return new GetCheckoutFormUrlUseCase_Factory(configurationRepositoryProvider, endpointHelperProvider);
  }

  /**
   * Direct construction path that skips the providers, for callers that already hold both
   * dependencies.
   */
  public static GetCheckoutFormUrlUseCase newInstance(ConfigurationRepository configurationRepository,
      BaseEndpointHelper endpointHelper) {
    return new GetCheckoutFormUrlUseCase(configurationRepository, endpointHelper);
  }
}
