/*
 * Builds CredentialsLoginUseCase objects for dependency injection. The factory holds a provider of
 * AccessTokenRepository, and on each get() it asks that provider for a repository and passes it
 * through newInstance to the use case constructor.
 */
package com.zendemex.androidapp.ui.flows.login;

import com.zendemex.auth.repository.AccessTokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CredentialsLoginUseCase_Factory
    implements Factory<CredentialsLoginUseCase> {
  /**
   * The constructor does not call this provider; it is resolved on every get(). Whether use cases
   * share a repository therefore depends on what this provider returns.
   */
  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  public CredentialsLoginUseCase_Factory(
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
  }

  @Override
  public CredentialsLoginUseCase get() {
    return newInstance(accessTokenRepositoryProvider.get());
  }

  public static CredentialsLoginUseCase_Factory create(
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    return new CredentialsLoginUseCase_Factory(accessTokenRepositoryProvider);
  }

  public static CredentialsLoginUseCase newInstance(AccessTokenRepository accessTokenRepository) {
    return new CredentialsLoginUseCase(accessTokenRepository);
  }
}
