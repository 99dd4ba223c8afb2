package com.zendemex.auth;

import com.zendemex.androidapp.platform.model.AppBuildConfiguration;
import com.zendemex.androidapp.platform.util.endpoint.BaseEndpointHelper;
import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AuthInterceptor. Each get() builds a new interceptor, so no instance is
 * cached here.
 */
public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<BaseEndpointHelper> endpointHelperProvider;

  private final Provider<AppBuildConfiguration> appBuildConfigurationsProvider;

  public AuthInterceptor_Factory(Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<BaseEndpointHelper> endpointHelperProvider,
      Provider<AppBuildConfiguration> appBuildConfigurationsProvider) {
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.endpointHelperProvider = endpointHelperProvider;
    this.appBuildConfigurationsProvider = appBuildConfigurationsProvider;
  }

  @Override
  public AuthInterceptor get() {
    // The two repositories are wrapped in DoubleCheck.lazy, so each is resolved only on first use
    // and then reused. The endpoint helper and build configuration are resolved at once on every
    // get().
    return newInstance(DoubleCheck.lazy(accessTokenRepositoryProvider), DoubleCheck.lazy(configurationRepositoryProvider), endpointHelperProvider.get(), appBuildConfigurationsProvider.get());
  }

  public static AuthInterceptor_Factory create(
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<BaseEndpointHelper> endpointHelperProvider,
      Provider<AppBuildConfiguration> appBuildConfigurationsProvider) {
    return new AuthInterceptor_Factory(accessTokenRepositoryProvider, configurationRepositoryProvider, endpointHelperProvider, appBuildConfigurationsProvider);
  }

  /**
   * Builds the interceptor from dependencies that are already resolved, without going through
   * providers.
   */
  public static AuthInterceptor newInstance(Lazy<AccessTokenRepository> accessTokenRepository,
      Lazy<ConfigurationRepository> configurationRepository, BaseEndpointHelper endpointHelper,
      AppBuildConfiguration appBuildConfigurations) {
    return new AuthInterceptor(accessTokenRepository, configurationRepository, endpointHelper, appBuildConfigurations);
  }
}
