/*
 * Turns a production URL string, fetched from its provider on each get, into an Endpoint through
 * EndpointModule's providesProductionEndPoint.
 */
package com.zendemex.auth.di;

import com.zendemex.auth.endpoint.Endpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EndpointModule_ProvidesProductionEndPointFactory implements Factory<Endpoint> {
  private final EndpointModule module;

  /**
   * Supplies the URL string, which is read again every time get runs.
   */
  private final Provider<String> productionEndpointUrlProvider;

  public EndpointModule_ProvidesProductionEndPointFactory(EndpointModule module,
      Provider<String> productionEndpointUrlProvider) {
    this.module = module;
    this.productionEndpointUrlProvider = productionEndpointUrlProvider;
  }

  @Override
  public Endpoint get() {
    return providesProductionEndPoint(this.module, productionEndpointUrlProvider.get());
  }

  public static Endpoint providesProductionEndPoint(EndpointModule instance, String productionEndpointUrl) {
    // A null Endpoint from the module throws a NullPointerException here rather than being passed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.providesProductionEndPoint(productionEndpointUrl));
  }
}
