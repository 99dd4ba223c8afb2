package com.zendemex.androidapp.ui.flows.login;

import com.zendemex.auth.repository.AccessTokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialSignUpUseCase_Factory implements Factory<SocialSignUpUseCase> {
  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  /**
   * If this is a SocialLoginUseCase_Factory, it resolves its own AccessTokenRepository provider.
   * The sign-up and login use cases then share a repository only when both providers return the
   * same object.
   */
  private final Provider<SocialLoginUseCase> socialLoginUseCaseProvider;

  public SocialSignUpUseCase_Factory(
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<SocialLoginUseCase> socialLoginUseCaseProvider) {
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
    this.socialLoginUseCaseProvider = socialLoginUseCaseProvider;
  }

  @Override
  public SocialSignUpUseCase get() {
    return newInstance(accessTokenRepositoryProvider.get(), socialLoginUseCaseProvider.get());
  }

  public static SocialSignUpUseCase_Factory create(
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<SocialLoginUseCase> socialLoginUseCaseProvider) {
    return new SocialSignUpUseCase_Factory(
        accessTokenRepositoryProvider, socialLoginUseCaseProvider);
  }

  /**
   * Order follows the constructor: repository first, then login use case.
   */
  public static SocialSignUpUseCase newInstance(
      AccessTokenRepository accessTokenRepository, SocialLoginUseCase socialLoginUseCase) {
    return new SocialSignUpUseCase(accessTokenRepository, socialLoginUseCase);
  }
}
