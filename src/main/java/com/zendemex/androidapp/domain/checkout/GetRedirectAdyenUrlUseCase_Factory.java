/*
 * Supplies GetRedirectAdyenUrlUseCase objects to a Dagger graph from a ConfigurationRepository
 * provider and a BaseEndpointHelper provider. The dependency shape is the same as the other
 * checkout URL factories: create stores the providers, and get resolves them per call and passes
 * them through newInstance. It has no state beyond the two final provider references, which are
 * set once in the constructor.
 */
package com.zendemex.androidapp.domain.checkout;

import com.zendemex.androidapp.platform.util.endpoint.BaseEndpointHelper;
import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRedirectAdyenUrlUseCase_Factory implements Factory<GetRedirectAdyenUrlUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<BaseEndpointHelper> endpointHelperProvider;

  public GetRedirectAdyenUrlUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<BaseEndpointHelper> endpointHelperProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.endpointHelperProvider = endpointHelperProvider;
  }

  @Override
  public GetRedirectAdyenUrlUseCase get() {
    // Each call produces a separate use case object; the providers alone decide whether the
    // repository and helper inside it are shared.
    return newInstance(configurationRepositoryProvider.get(), endpointHelperProvider.get());
  }

  public static GetRedirectAdyenUrlUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<BaseEndpointHelper> endpointHelperProvider) {
    return new GetRedirectAdyenUrlUseCase_Factory(configurationRepositoryProvider, endpointHelperProvider);
  }

  /**
   * Static constructor bridge. Direct callers must pass already-resolved dependencies, since no
   * provider is involved on this path.
   */
  public static GetRedirectAdyenUrlUseCase newInstance(ConfigurationRepository configurationRepository,
      BaseEndpointHelper endpointHelper) {
    return new GetRedirectAdyenUrlUseCase(configurationRepository, endpointHelper);
  }
}
