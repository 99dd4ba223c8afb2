/*
 * Provides the Function0<Boolean> that AuthModule makes from the AccessTokenRepository. get
 * resolves the repository and forwards it, with the module, to the static method.
 */
package com.zendemex.auth.di;

import com.zendemex.auth.api.domain.repository.AccessTokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class AuthModule_ProvidesUserAuthStatusFactory implements Factory<Function0<Boolean>> {
  private final AuthModule module;

  private final Provider<AccessTokenRepository> repositoryProvider;

  public AuthModule_ProvidesUserAuthStatusFactory(AuthModule module,
      Provider<AccessTokenRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Function0<Boolean> get() {
    // The repository is resolved eagerly on every get, unlike the Lazy wrapper the auth
    // interceptor factory uses. A null function from the module throws a NullPointerException.
    return providesUserAuthStatus(this.module, repositoryProvider.get());
  }

  public static Function0<Boolean> providesUserAuthStatus(AuthModule instance,
      AccessTokenRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserAuthStatus(repository));
  }
}
