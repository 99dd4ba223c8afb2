/*
 * Dagger factory that yields an EndpointUrlResolverHelper from a CurrentEndpointHelper and a
 * production-build flag. create() only stores the two providers, and get() reads both and passes
 * them to newInstance(), which calls the constructor with the plain boolean.
 */
package com.zendemex.auth.endpoint;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EndpointUrlResolverHelper_Factory implements Factory<EndpointUrlResolverHelper> {
  private final Provider<CurrentEndpointHelper> currentEndpointHelperProvider;

  private final Provider<Boolean> isProductionBuildProvider;

  public EndpointUrlResolverHelper_Factory(
      Provider<CurrentEndpointHelper> currentEndpointHelperProvider,
      Provider<Boolean> isProductionBuildProvider) {
    this.currentEndpointHelperProvider = currentEndpointHelperProvider;
    this.isProductionBuildProvider = isProductionBuildProvider;
  }

  @Override
  public EndpointUrlResolverHelper get() {
    // The Boolean from isProductionBuildProvider is unboxed here for newInstance(), so a null from
    // that provider throws NullPointerException; each call reads both providers afresh and builds
    // a new helper.
    return newInstance(currentEndpointHelperProvider.get(), isProductionBuildProvider.get());
  }

  public static EndpointUrlResolverHelper_Factory create(
      Provider<CurrentEndpointHelper> currentEndpointHelperProvider,
      Provider<Boolean> isProductionBuildProvider) {
    return new EndpointUrlResolverHelper_Factory(
        currentEndpointHelperProvider, isProductionBuildProvider);
  }

  public static EndpointUrlResolverHelper newInstance(
      CurrentEndpointHelper currentEndpointHelper, boolean isProductionBuild) {
    return new EndpointUrlResolverHelper(currentEndpointHelper, isProductionBuild);
  }
}
