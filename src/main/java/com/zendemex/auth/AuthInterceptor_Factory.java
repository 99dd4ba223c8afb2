/*
 * Builds AuthInterceptor instances for Dagger dependency injection from five stored providers. The
 * constructor and create only store the providers. get() resolves them and passes the results to
 * newInstance, which calls the AuthInterceptor constructor directly. The access-token repository
 * reaches the interceptor as a Lazy, and the country code and locale arrive as Function0<String>
 * suppliers rather than fixed strings.
 */
package com.zendemex.auth;

import com.zendemex.androidapp.platform.model.AppBuildConfiguration;
import com.zendemex.androidapp.platform.util.endpoint.BaseEndpointHelper;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  /**
   * Yields a function that returns the country code, not the code itself, so the string is
   * produced each time the interceptor invokes that function.
   */
  private final Provider<Function0<String>> countryCodeProvider;

  private final Provider<Function0<String>> countryLocaleProvider;

  private final Provider<BaseEndpointHelper> endpointHelperProvider;

  private final Provider<AppBuildConfiguration> appBuildConfigurationsProvider;

  public AuthInterceptor_Factory(Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<Function0<String>> countryCodeProvider,
      Provider<Function0<String>> countryLocaleProvider,
      Provider<BaseEndpointHelper> endpointHelperProvider,
      Provider<AppBuildConfiguration> appBuildConfigurationsProvider) {
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.countryLocaleProvider = countryLocaleProvider;
    this.endpointHelperProvider = endpointHelperProvider;
    this.appBuildConfigurationsProvider = appBuildConfigurationsProvider;
  }

  @Override
  public AuthInterceptor get() {
    // The repository is wrapped in DoubleCheck.lazy, so it is resolved only on first use and then
    // reused. The other dependencies are resolved at once on every get().
    return newInstance(DoubleCheck.lazy(accessTokenRepositoryProvider), countryCodeProvider.get(), countryLocaleProvider.get(), endpointHelperProvider.get(), appBuildConfigurationsProvider.get());
  }

  /**
   * Does the same as the constructor; no dependency is resolved until get() is called.
   */
  public static AuthInterceptor_Factory create(
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<Function0<String>> countryCodeProvider,
      Provider<Function0<String>> countryLocaleProvider,
      Provider<BaseEndpointHelper> endpointHelperProvider,
      Provider<AppBuildConfiguration> appBuildConfigurationsProvider) {
    return new AuthInterceptor_Factory(accessTokenRepositoryProvider, countryCodeProvider, countryLocaleProvider, endpointHelperProvider, appBuildConfigurationsProvider);
  }

  /**
   * Builds an interceptor from values that are already resolved, bypassing the providers; get() is
   * one caller that uses it this way.
   */
  public static AuthInterceptor newInstance(Lazy<AccessTokenRepository> accessTokenRepository,
      Function0<String> countryCodeProvider, Function0<String> countryLocaleProvider,
      BaseEndpointHelper endpointHelper,
      AppBuildConfiguration appBuildConfigurations) {
    return new AuthInterceptor(accessTokenRepository, countryCodeProvider, countryLocaleProvider, endpointHelper, appBuildConfigurations);
  }
}
