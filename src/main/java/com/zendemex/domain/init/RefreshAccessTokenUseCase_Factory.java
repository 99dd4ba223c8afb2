/*
 * Constructs RefreshAccessTokenUseCase from an AccessTokenRepository and a CurrentEndpointHelper,
 * both taken from held providers on each get() call. The resulting use case is itself a dependency
 * of UpdateConfigurationsUseCase, whose factory in this package takes a provider of it.
 */
package com.zendemex.domain.init;

import com.zendemex.auth.endpoint.CurrentEndpointHelper;
import com.zendemex.auth.api.domain.repository.AccessTokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshAccessTokenUseCase_Factory implements Factory<RefreshAccessTokenUseCase> {
  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  private final Provider<CurrentEndpointHelper> currentEndpointHelperProvider;

  public RefreshAccessTokenUseCase_Factory(
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<CurrentEndpointHelper> currentEndpointHelperProvider) {
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
    this.currentEndpointHelperProvider = currentEndpointHelperProvider;
  }

  @Override
  public RefreshAccessTokenUseCase get() {
    // Both providers are resolved only at call time, so creating the factory early does not touch
    // the token repository or the endpoint helper.
    return newInstance(accessTokenRepositoryProvider.get(), currentEndpointHelperProvider.get());
  }

  public static RefreshAccessTokenUseCase_Factory create(
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<CurrentEndpointHelper> currentEndpointHelperProvider) {
    return new RefreshAccessTokenUseCase_Factory(accessTokenRepositoryProvider, currentEndpointHelperProvider);
  }

  public static RefreshAccessTokenUseCase newInstance(AccessTokenRepository accessTokenRepository,
      CurrentEndpointHelper currentEndpointHelper) {
    return new RefreshAccessTokenUseCase(accessTokenRepository, currentEndpointHelper);
  }
}
