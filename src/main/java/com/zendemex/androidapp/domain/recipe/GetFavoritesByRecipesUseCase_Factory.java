/*
 * Supplies Dagger with GetFavoritesByRecipesUseCase instances built from a
 * CulinaryFeedbackRepository and a UserManager. The constructor stores both providers, and get
 * resolves both on each call before passing them to newInstance. Every get therefore returns a
 * newly constructed use case, while whether the dependencies themselves are shared is decided by
 * their providers.
 */
package com.zendemex.androidapp.domain.recipe;

import com.zendemex.androidapp.data.manager.UserManager;
import com.zendemex.androidapp.domain.repository.CulinaryFeedbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFavoritesByRecipesUseCase_Factory implements Factory<GetFavoritesByRecipesUseCase> {
  private final Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  public GetFavoritesByRecipesUseCase_Factory(
      Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.culinaryFeedbackRepositoryProvider = culinaryFeedbackRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public GetFavoritesByRecipesUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is queried before the
    // user manager provider. If either provider throws, no use case is built.
    return newInstance(culinaryFeedbackRepositoryProvider.get(), userManagerProvider.get());
  }

  public static GetFavoritesByRecipesUseCase_Factory create(
      Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new GetFavoritesByRecipesUseCase_Factory(culinaryFeedbackRepositoryProvider, userManagerProvider);
  }

  public static GetFavoritesByRecipesUseCase newInstance(
      CulinaryFeedbackRepository culinaryFeedbackRepository, UserManager userManager) {
    return new GetFavoritesByRecipesUseCase(culinaryFeedbackRepository, userManager);
  }
}
