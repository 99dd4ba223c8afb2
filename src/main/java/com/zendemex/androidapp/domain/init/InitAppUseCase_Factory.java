/*
 * Supplies InitAppUseCase objects to Dagger by combining three dependencies: an access token
 * repository, a configuration repository and an endpoint helper. The constructor and create only
 * store Providers, so nothing is resolved until get() is called. get() pulls one value from each
 * Provider and hands them to newInstance, which is the single place the use case is constructed.
 */
package com.zendemex.androidapp.domain.init;

import com.zendemex.androidapp.platform.util.endpoint.BaseEndpointHelper;
import com.zendemex.auth.AccessTokenRepository;
import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitAppUseCase_Factory implements Factory<InitAppUseCase> {
  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<BaseEndpointHelper> endpointHelperProvider;

  public InitAppUseCase_Factory(Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<BaseEndpointHelper> endpointHelperProvider) {
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.endpointHelperProvider = endpointHelperProvider;
  }

  @Override
  public InitAppUseCase get() {
    // Java evaluates the arguments left to right, so the token repository is resolved first, then
    // configuration, then the endpoint helper; a Provider that throws stops the later ones from
    // being asked.
    return newInstance(accessTokenRepositoryProvider.get(), configurationRepositoryProvider.get(), endpointHelperProvider.get());
  }

  public static InitAppUseCase_Factory create(
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<BaseEndpointHelper> endpointHelperProvider) {
    return new InitAppUseCase_Factory(accessTokenRepositoryProvider, configurationRepositoryProvider, endpointHelperProvider);
  }

  public static InitAppUseCase newInstance(AccessTokenRepository accessTokenRepository,
      ConfigurationRepository configurationRepository, BaseEndpointHelper endpointHelper) {
    return new InitAppUseCase(accessTokenRepository, configurationRepository, endpointHelper);
  }
}
