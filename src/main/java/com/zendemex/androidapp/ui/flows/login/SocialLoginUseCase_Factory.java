package com.zendemex.androidapp.ui.flows.login;

import com.zendemex.auth.repository.AccessTokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialLoginUseCase_Factory implements Factory<SocialLoginUseCase> {
  /**
   * Resolved per get(), since the constructor only stores it. A provider that cannot supply a
   * repository therefore fails at get() time rather than at construction.
   */
  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  public SocialLoginUseCase_Factory(
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
  }

  @Override
  public SocialLoginUseCase get() {
    return newInstance(accessTokenRepositoryProvider.get());
  }

  public static SocialLoginUseCase_Factory create(
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    return new SocialLoginUseCase_Factory(accessTokenRepositoryProvider);
  }

  public static SocialLoginUseCase newInstance(AccessTokenRepository accessTokenRepository) {
    return new SocialLoginUseCase(accessTokenRepository);
  }
}
