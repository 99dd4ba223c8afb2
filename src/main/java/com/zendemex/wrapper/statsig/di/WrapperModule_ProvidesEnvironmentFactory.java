/*
 * Derives an Environment from a CurrentEndpointHelper and an Endpoint by delegating to
 * WrapperModule.INSTANCE.providesEnvironment. Environment is an input of the DefaultStatsigWrapper
 * and user attributes factories in this package.
 */
package com.zendemex.wrapper.statsig.di;

import com.zendemex.auth.endpoint.CurrentEndpointHelper;
import com.zendemex.auth.endpoint.Endpoint;
import com.zendemex.wrapper.statsig.model.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WrapperModule_ProvidesEnvironmentFactory implements Factory<Environment> {
  private final Provider<CurrentEndpointHelper> currentEndpointHelperProvider;
  private final Provider<Endpoint> endpointProvider;

  public WrapperModule_ProvidesEnvironmentFactory(Provider<CurrentEndpointHelper> currentEndpointHelperProvider, Provider<Endpoint> endpointProvider) {
    this.currentEndpointHelperProvider = currentEndpointHelperProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public Environment get() {
    // Both providers are resolved each time get() runs, helper first and then endpoint, matching
    // the parameter order of providesEnvironment.
    return providesEnvironment(currentEndpointHelperProvider.get(), endpointProvider.get());
  }

  public static WrapperModule_ProvidesEnvironmentFactory create(Provider<CurrentEndpointHelper> currentEndpointHelperProvider, Provider<Endpoint> endpointProvider) {
    return new WrapperModule_ProvidesEnvironmentFactory(currentEndpointHelperProvider, endpointProvider);
  }

  public static Environment providesEnvironment(CurrentEndpointHelper currentEndpointHelper,
      Endpoint endpoint) {
    // A null Environment from the module makes checkNotNullFromProvides throw, so dependents
    // always receive a value.
    return Preconditions.checkNotNullFromProvides(
        WrapperModule.INSTANCE.providesEnvironment(currentEndpointHelper, endpoint));
  }
}
