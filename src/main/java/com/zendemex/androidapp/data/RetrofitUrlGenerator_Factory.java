/*
 * Builds RetrofitUrlGenerator objects for Dagger from a configuration repository and an endpoint
 * URL resolver helper. The factory only holds the two providers. get resolves both of them on each
 * call and hands them to newInstance, which callers can also use directly with ready objects.
 */
package com.zendemex.androidapp.data;

import com.zendemex.auth.endpoint.EndpointUrlResolverHelper;
import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitUrlGenerator_Factory implements Factory<RetrofitUrlGenerator> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<EndpointUrlResolverHelper> endpointUrlResolverHelperProvider;

  public RetrofitUrlGenerator_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<EndpointUrlResolverHelper> endpointUrlResolverHelperProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.endpointUrlResolverHelperProvider = endpointUrlResolverHelperProvider;
  }

  @Override
  public RetrofitUrlGenerator get() {
    // The repository is fetched before the resolver helper; a failure in either provider
    // propagates and no generator is built.
    return newInstance(configurationRepositoryProvider.get(), endpointUrlResolverHelperProvider.get());
  }

  /**
   * Returns a new factory on every call; no instance is shared.
   */
  public static RetrofitUrlGenerator_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<EndpointUrlResolverHelper> endpointUrlResolverHelperProvider) {
    return new RetrofitUrlGenerator_Factory(configurationRepositoryProvider, endpointUrlResolverHelperProvider);
  }

  public static RetrofitUrlGenerator newInstance(
      ConfigurationRepository configurationRepository,
      EndpointUrlResolverHelper endpointUrlResolverHelper) {
    return new RetrofitUrlGenerator(configurationRepository, endpointUrlResolverHelper);
  }
}
