/*
 * Produces an OkHttpClient by passing a Context, an ApiAuthenticator and a list of interceptors to
 * AuthModule's providesAuthenticatedOkHttpClient. All three are resolved eagerly on each get(), so
 * the authenticator and the interceptor list exist before the client is built. A null client from
 * the module raises a NullPointerException.
 */
package com.zendemex.auth.di;

import android.content.Context;

import com.zendemex.auth.ApiAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvidesAuthenticatedOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AuthModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ApiAuthenticator> apiAuthenticatorProvider;

  // The whole interceptor list comes from one provider, so its contents and order are set wherever
  // that list is provided, not in this class.
  private final Provider<List<Interceptor>> interceptorsProvider;

  public AuthModule_ProvidesAuthenticatedOkHttpClientFactory(AuthModule module,
      Provider<Context> contextProvider, Provider<ApiAuthenticator> apiAuthenticatorProvider,
      Provider<List<Interceptor>> interceptorsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiAuthenticatorProvider = apiAuthenticatorProvider;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesAuthenticatedOkHttpClient(module, contextProvider.get(), apiAuthenticatorProvider.get(), interceptorsProvider.get());
  }

  public static AuthModule_ProvidesAuthenticatedOkHttpClientFactory create(AuthModule module,
      Provider<Context> contextProvider, Provider<ApiAuthenticator> apiAuthenticatorProvider,
      Provider<List<Interceptor>> interceptorsProvider) {
    return new AuthModule_ProvidesAuthenticatedOkHttpClientFactory(module, contextProvider, apiAuthenticatorProvider, interceptorsProvider);
  }

  public static OkHttpClient providesAuthenticatedOkHttpClient(AuthModule module, Context context,
      ApiAuthenticator authenticator, List<Interceptor> interceptors) {
    // The module method decides how the authenticator and interceptors are attached to the client;
    // this line only adds the null check.
    return Preconditions.checkNotNullFromProvides(module.providesAuthenticatedOkHttpClient(context, authenticator, interceptors));
  }
}
