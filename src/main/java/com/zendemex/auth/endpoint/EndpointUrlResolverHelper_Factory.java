package com.zendemex.auth.endpoint;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Needs two collaborators; get() resolves both providers on each call, so each helper receives
 * whatever instances those bindings hand out.
 */
public final class EndpointUrlResolverHelper_Factory implements Factory<EndpointUrlResolverHelper> {
  private final Provider<EndpointTypeHelper> endpointTypeHelperProvider;

  private final Provider<CurrentEndpointHelper> currentEndpointHelperProvider;

  public EndpointUrlResolverHelper_Factory(
      Provider<EndpointTypeHelper> endpointTypeHelperProvider,
      Provider<CurrentEndpointHelper> currentEndpointHelperProvider) {
    this.endpointTypeHelperProvider = endpointTypeHelperProvider;
    this.currentEndpointHelperProvider = currentEndpointHelperProvider;
  }

  @Override
  public EndpointUrlResolverHelper get() {
    // Argument order must match the EndpointUrlResolverHelper constructor: type helper first,
    // current endpoint helper second.
    return newInstance(endpointTypeHelperProvider.get(), currentEndpointHelperProvider.get());
  }

  public static EndpointUrlResolverHelper_Factory create(
      Provider<EndpointTypeHelper> endpointTypeHelperProvider,
      Provider<CurrentEndpointHelper> currentEndpointHelperProvider) {
    return new EndpointUrlResolverHelper_Factory(
        endpointTypeHelperProvider, currentEndpointHelperProvider);
  }

  public static EndpointUrlResolverHelper newInstance(
      EndpointTypeHelper endpointTypeHelper, CurrentEndpointHelper currentEndpointHelper) {
    return new EndpointUrlResolverHelper(endpointTypeHelper, currentEndpointHelper);
  }
}
