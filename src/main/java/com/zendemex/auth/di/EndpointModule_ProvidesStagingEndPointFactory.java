/*
 * Turns a staging URL string, fetched from its provider on each get, into an Endpoint through
 * EndpointModule's providesStagingEndPoint.
 */
package com.zendemex.auth.di;

import com.zendemex.auth.endpoint.Endpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EndpointModule_ProvidesStagingEndPointFactory implements Factory<Endpoint> {
  private final EndpointModule module;

  /**
   * Supplies the staging URL, which is read again on every get.
   */
  private final Provider<String> stagingEndpointUrlProvider;

  public EndpointModule_ProvidesStagingEndPointFactory(EndpointModule module,
      Provider<String> stagingEndpointUrlProvider) {
    this.module = module;
    this.stagingEndpointUrlProvider = stagingEndpointUrlProvider;
  }

  @Override
  public Endpoint get() {
    return providesStagingEndPoint(this.module, stagingEndpointUrlProvider.get());
  }

  public static Endpoint providesStagingEndPoint(EndpointModule instance, String stagingEndpointUrl) {
    // A null Endpoint from the module throws a NullPointerException instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.providesStagingEndPoint(stagingEndpointUrl));
  }
}
