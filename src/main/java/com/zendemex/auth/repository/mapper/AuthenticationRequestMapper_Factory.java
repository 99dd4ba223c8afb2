/*
 * Dagger factory that yields an AuthenticationRequestMapper from a CurrentEndpointHelper. create()
 * only stores the provider, get() fetches the helper and forwards to newInstance(), and
 * newInstance() calls the constructor for callers already holding a helper.
 */
package com.zendemex.auth.repository.mapper;

import com.zendemex.auth.endpoint.CurrentEndpointHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationRequestMapper_Factory implements Factory<AuthenticationRequestMapper> {
  private final Provider<CurrentEndpointHelper> endpointHelperProvider;

  public AuthenticationRequestMapper_Factory(
      Provider<CurrentEndpointHelper> endpointHelperProvider) {
    this.endpointHelperProvider = endpointHelperProvider;
  }

  @Override
  public AuthenticationRequestMapper get() {
    // Each call reads the provider again and returns a new mapper; no instance is reused.
    return newInstance(endpointHelperProvider.get());
  }

  public static AuthenticationRequestMapper_Factory create(
      Provider<CurrentEndpointHelper> endpointHelperProvider) {
    return new AuthenticationRequestMapper_Factory(endpointHelperProvider);
  }

  public static AuthenticationRequestMapper newInstance(
      CurrentEndpointHelper endpointHelper) {
    return new AuthenticationRequestMapper(endpointHelper);
  }
}
