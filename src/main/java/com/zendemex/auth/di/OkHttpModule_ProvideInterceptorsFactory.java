/*
 * Wraps the AuthInterceptor in the Set<Interceptor> that OkHttpModule's provideInterceptors
 * returns. get resolves the interceptor and forwards it with the module.
 */
package com.zendemex.auth.di;

import com.zendemex.auth.interceptor.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class OkHttpModule_ProvideInterceptorsFactory implements Factory<Set<Interceptor>> {
  private final OkHttpModule module;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  public OkHttpModule_ProvideInterceptorsFactory(OkHttpModule module,
      Provider<AuthInterceptor> authInterceptorProvider) {
    this.module = module;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public Set<Interceptor> get() {
    // The set has the type OkHttpModule_ProvidesAuthenticatedOkHttpClientFactory asks for, so the
    // auth interceptor can reach the client through it. A null set throws a NullPointerException.
    return provideInterceptors(this.module, authInterceptorProvider.get());
  }

  public static Set<Interceptor> provideInterceptors(OkHttpModule instance, AuthInterceptor authInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideInterceptors(authInterceptor));
  }
}
