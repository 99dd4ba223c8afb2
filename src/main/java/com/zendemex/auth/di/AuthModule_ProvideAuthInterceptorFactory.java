/*
 * Produces an AuthInterceptor by passing AuthModule's provideAuthInterceptor an access token
 * repository, client id and region suppliers, the current endpoint helper and a build config
 * provider. get resolves every dependency from its provider except the repository, which it wraps
 * lazily. It then passes them all to the static method, which rejects a null result.
 */
package com.zendemex.auth.di;

import com.zendemex.auth.api.domain.repository.AccessTokenRepository;
import com.zendemex.auth.endpoint.CurrentEndpointHelper;
import com.zendemex.auth.interceptor.AuthInterceptor;
import com.zendemex.buildconfig.BuildConfigProvider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class AuthModule_ProvideAuthInterceptorFactory implements Factory<AuthInterceptor> {
  private final AuthModule module;

  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  private final Provider<Function0<String>> clientIdProvider;

  private final Provider<Function0<String>> regionProvider;

  private final Provider<CurrentEndpointHelper> currentEndpointHelperProvider;

  private final Provider<BuildConfigProvider> buildConfigProvider;

  public AuthModule_ProvideAuthInterceptorFactory(AuthModule module,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<Function0<String>> clientIdProvider, Provider<Function0<String>> regionProvider,
      Provider<CurrentEndpointHelper> currentEndpointHelperProvider,
      Provider<BuildConfigProvider> buildConfigProvider) {
    this.module = module;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
    this.clientIdProvider = clientIdProvider;
    this.regionProvider = regionProvider;
    this.currentEndpointHelperProvider = currentEndpointHelperProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public AuthInterceptor get() {
    // DoubleCheck.lazy defers creating the AccessTokenRepository until the interceptor first calls
    // get on the Lazy, then caches that one instance. The other four dependencies are resolved
    // eagerly, on every call to this get.
    return provideAuthInterceptor(this.module, DoubleCheck.lazy(accessTokenRepositoryProvider), clientIdProvider.get(), regionProvider.get(), currentEndpointHelperProvider.get(), buildConfigProvider.get());
  }

  public static AuthInterceptor provideAuthInterceptor(AuthModule instance,
      Lazy<AccessTokenRepository> accessTokenRepository, Function0<String> clientId,
      Function0<String> region, CurrentEndpointHelper currentEndpointHelper,
      BuildConfigProvider buildConfigProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null interceptor.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthInterceptor(accessTokenRepository, clientId, region, currentEndpointHelper, buildConfigProvider));
  }
}
