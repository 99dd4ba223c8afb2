/*
 * Turns an AuthInterceptor into the interceptor list by handing it to AuthModule's
 * providesInterceptors, after resolving it from its provider on each get().
 */
package com.zendemex.auth.di;

import com.zendemex.auth.interceptor.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvidesInterceptorsFactory implements Factory<List<Interceptor>> {
  private final AuthModule module;

  // Resolved on every get(), so each new list receives whatever interceptor this provider returns
  // at that moment.
  private final Provider<AuthInterceptor> authInterceptorProvider;

  public AuthModule_ProvidesInterceptorsFactory(AuthModule module,
      Provider<AuthInterceptor> authInterceptorProvider) {
    this.module = module;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public List<Interceptor> get() {
    return providesInterceptors(module, authInterceptorProvider.get());
  }

  public static AuthModule_ProvidesInterceptorsFactory create(AuthModule module,
      Provider<AuthInterceptor> authInterceptorProvider) {
    return new AuthModule_ProvidesInterceptorsFactory(module, authInterceptorProvider);
  }

  public static List<Interceptor> providesInterceptors(AuthModule module,
      AuthInterceptor authInterceptor) {
    // The module decides the list's contents; a null list is rejected with a NullPointerException,
    // while an empty list passes.
    return Preconditions.checkNotNullFromProvides(module.providesInterceptors(authInterceptor));
  }
}
