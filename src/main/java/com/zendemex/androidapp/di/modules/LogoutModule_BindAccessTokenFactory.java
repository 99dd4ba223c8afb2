/*
 * Feeds LogoutModule.bindAccessToken with an AccessTokenRepository taken from its Provider. That
 * method wraps the repository's clear reference in a new LogoutBehaviour.Sync. get() passes
 * through the static method, where the result is null-checked, and create() builds the factory.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.auth.api.domain.repository.AccessTokenRepository;
import com.zendemex.usecase.repository.LogoutBehaviour;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that produces a Sync logout behaviour from the access token repository.
 */
public final class LogoutModule_BindAccessTokenFactory implements Factory<LogoutBehaviour.Sync> {
  private final LogoutModule module;

  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  public LogoutModule_BindAccessTokenFactory(LogoutModule module,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    this.module = module;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
  }

  @Override
  public LogoutBehaviour.Sync get() {
    // Each call resolves the repository again and produces a fresh Sync object around it.
    return bindAccessToken(module, accessTokenRepositoryProvider.get());
  }

  public static LogoutModule_BindAccessTokenFactory create(LogoutModule module,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    return new LogoutModule_BindAccessTokenFactory(module, accessTokenRepositoryProvider);
  }

  public static LogoutBehaviour.Sync bindAccessToken(LogoutModule instance,
      AccessTokenRepository accessTokenRepository) {
    // checkNotNullFromProvides rejects a null Sync with NullPointerException before it can enter
    // the logout set.
    return Preconditions.checkNotNullFromProvides(instance.bindAccessToken(accessTokenRepository));
  }
}
