/*
 * Builds the authenticated OkHttpClient through OkHttpModule from an Android Context, an
 * ApiAuthenticator and a set of interceptors. Each get pulls all three from their providers and
 * passes them, with the module, to the static method, which rejects a null client. The interceptor
 * set has the type that OkHttpModule_ProvideInterceptorsFactory yields, and that set holds the
 * AuthInterceptor.
 */
package com.zendemex.auth.di;

import android.content.Context;

import com.zendemex.auth.ApiAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpModule_ProvidesAuthenticatedOkHttpClientFactory implements Factory<OkHttpClient> {
  private final OkHttpModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ApiAuthenticator> apiAuthenticatorProvider;

  private final Provider<Set<Interceptor>> interceptorsProvider;

  public OkHttpModule_ProvidesAuthenticatedOkHttpClientFactory(OkHttpModule module,
      Provider<Context> contextProvider, Provider<ApiAuthenticator> apiAuthenticatorProvider,
      Provider<Set<Interceptor>> interceptorsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiAuthenticatorProvider = apiAuthenticatorProvider;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    // The module is called afresh on every get, and this class stores no client.
    return providesAuthenticatedOkHttpClient(this.module, contextProvider.get(), apiAuthenticatorProvider.get(), interceptorsProvider.get());
  }

  public static OkHttpClient providesAuthenticatedOkHttpClient(OkHttpModule instance, Context context,
      ApiAuthenticator apiAuthenticator, Set<Interceptor> interceptors) {
    // A null client from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthenticatedOkHttpClient(context, apiAuthenticator, interceptors));
  }
}
