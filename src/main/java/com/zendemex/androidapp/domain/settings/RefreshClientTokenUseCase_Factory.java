/*
 * Supplies RefreshClientTokenUseCase instances as a Dagger Factory from an endpoint helper and an
 * access token repository. Both providers are stored at construction and resolved on every get(),
 * which builds a new use case through newInstance.
 */
package com.zendemex.androidapp.domain.settings;

import com.zendemex.androidapp.platform.util.endpoint.BaseEndpointHelper;
import com.zendemex.auth.AccessTokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshClientTokenUseCase_Factory implements Factory<RefreshClientTokenUseCase> {
  private final Provider<BaseEndpointHelper> endpointHelperProvider;

  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  public RefreshClientTokenUseCase_Factory(Provider<BaseEndpointHelper> endpointHelperProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    this.endpointHelperProvider = endpointHelperProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
  }

  @Override
  public RefreshClientTokenUseCase get() {
    // The endpoint helper is resolved before the token repository, matching the constructor's
    // parameter order; if the first provider throws, the second is never asked.
    return newInstance(endpointHelperProvider.get(), accessTokenRepositoryProvider.get());
  }

  public static RefreshClientTokenUseCase_Factory create(
      Provider<BaseEndpointHelper> endpointHelperProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    return new RefreshClientTokenUseCase_Factory(endpointHelperProvider, accessTokenRepositoryProvider);
  }

  public static RefreshClientTokenUseCase newInstance(BaseEndpointHelper endpointHelper,
      AccessTokenRepository accessTokenRepository) {
    return new RefreshClientTokenUseCase(endpointHelper, accessTokenRepository);
  }
}
