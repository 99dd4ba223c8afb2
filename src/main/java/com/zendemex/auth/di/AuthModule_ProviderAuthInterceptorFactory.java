/*
 * Builds the AuthInterceptor through AuthModule's providerAuthInterceptor from seven dependencies.
 * They are the access token repository, two string suppliers for country code and locale, the
 * endpoint type and current endpoint helpers, and the version code and name. get() resolves every
 * provider at once except the repository, which it wraps in a Lazy. The static method then calls
 * the module and rejects a null interceptor.
 */
package com.zendemex.auth.di;

import com.zendemex.auth.endpoint.CurrentEndpointHelper;
import com.zendemex.auth.endpoint.EndpointTypeHelper;
import com.zendemex.auth.interceptor.AuthInterceptor;
import com.zendemex.auth.repository.AccessTokenRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProviderAuthInterceptorFactory implements Factory<AuthInterceptor> {
  private final AuthModule module;

  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  // Provides a Kotlin Function0, not a String, so the interceptor receives a function it can
  // invoke each time it needs the code, rather than one value captured when the interceptor was
  // built.
  private final Provider<Function0<String>> countryCodeProvider;

  private final Provider<Function0<String>> countryLocaleProvider;

  private final Provider<EndpointTypeHelper> endpointTypeHelperProvider;

  private final Provider<CurrentEndpointHelper> currentEndpointHelperProvider;

  // Boxed Integer here; get() unboxes it into the int parameter, so a null version code would
  // throw a NullPointerException before the module is ever called.
  private final Provider<Integer> versionCodeProvider;

  private final Provider<String> versionNameProvider;

  public AuthModule_ProviderAuthInterceptorFactory(AuthModule module,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<Function0<String>> countryCodeProvider,
      Provider<Function0<String>> countryLocaleProvider,
      Provider<EndpointTypeHelper> endpointTypeHelperProvider,
      Provider<CurrentEndpointHelper> currentEndpointHelperProvider,
      Provider<Integer> versionCodeProvider, Provider<String> versionNameProvider) {
    this.module = module;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.countryLocaleProvider = countryLocaleProvider;
    this.endpointTypeHelperProvider = endpointTypeHelperProvider;
    this.currentEndpointHelperProvider = currentEndpointHelperProvider;
    this.versionCodeProvider = versionCodeProvider;
    this.versionNameProvider = versionNameProvider;
  }

  @Override
  public AuthInterceptor get() {
    // DoubleCheck.lazy holds off asking for the repository until the interceptor first calls get()
    // on the Lazy, then caches it. Building the interceptor therefore does not build the
    // repository.
    return providerAuthInterceptor(module, DoubleCheck.lazy(accessTokenRepositoryProvider), countryCodeProvider.get(), countryLocaleProvider.get(), endpointTypeHelperProvider.get(), currentEndpointHelperProvider.get(), versionCodeProvider.get(), versionNameProvider.get());
  }

  public static AuthModule_ProviderAuthInterceptorFactory create(AuthModule module,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<Function0<String>> countryCodeProvider,
      Provider<Function0<String>> countryLocaleProvider,
      Provider<EndpointTypeHelper> endpointTypeHelperProvider,
      Provider<CurrentEndpointHelper> currentEndpointHelperProvider,
      Provider<Integer> versionCodeProvider, Provider<String> versionNameProvider) {
    return new AuthModule_ProviderAuthInterceptorFactory(module, accessTokenRepositoryProvider, countryCodeProvider, countryLocaleProvider, endpointTypeHelperProvider, currentEndpointHelperProvider, versionCodeProvider, versionNameProvider);
  }

  // Static path that takes already-resolved values, including the Lazy; it applies the same null
  // check to the module's result.
  public static AuthInterceptor providerAuthInterceptor(AuthModule module,
      Lazy<AccessTokenRepository> accessTokenRepository, Function0<String> countryCode,
      Function0<String> countryLocale, EndpointTypeHelper endpointTypeHelper,
      CurrentEndpointHelper currentEndpointHelper, int versionCode, String versionName) {
    return Preconditions.checkNotNullFromProvides(module.providerAuthInterceptor(accessTokenRepository, countryCode, countryLocale, endpointTypeHelper, currentEndpointHelper, versionCode, versionName));
  }
}
