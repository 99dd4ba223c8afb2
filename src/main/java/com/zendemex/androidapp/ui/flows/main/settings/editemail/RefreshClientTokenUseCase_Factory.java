/*
 * Builds RefreshClientTokenUseCase objects from two stored providers, one for the current endpoint
 * helper and one for the access token repository. On each call, get() resolves the endpoint helper
 * first and the token repository second. It then hands both to newInstance(), which calls the use
 * case constructor.
 */
package com.zendemex.androidapp.ui.flows.main.settings.editemail;

import com.zendemex.auth.endpoint.CurrentEndpointHelper;
import com.zendemex.auth.repository.AccessTokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshClientTokenUseCase_Factory implements Factory<RefreshClientTokenUseCase> {
  private final Provider<CurrentEndpointHelper> currentEndpointHelperProvider;

  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  public RefreshClientTokenUseCase_Factory(
      Provider<CurrentEndpointHelper> currentEndpointHelperProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    this.currentEndpointHelperProvider = currentEndpointHelperProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
  }

  @Override
  public RefreshClientTokenUseCase get() {
    return newInstance(currentEndpointHelperProvider.get(), accessTokenRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor. It stores the two providers without
   * calling them.
   */
  public static RefreshClientTokenUseCase_Factory create(
      Provider<CurrentEndpointHelper> currentEndpointHelperProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    return new RefreshClientTokenUseCase_Factory(currentEndpointHelperProvider, accessTokenRepositoryProvider);
  }

  /**
   * The parameter order follows the use case constructor: endpoint helper first, then token
   * repository.
   */
  public static RefreshClientTokenUseCase newInstance(
      CurrentEndpointHelper currentEndpointHelper, AccessTokenRepository accessTokenRepository) {
    return new RefreshClientTokenUseCase(currentEndpointHelper, accessTokenRepository);
  }
}
