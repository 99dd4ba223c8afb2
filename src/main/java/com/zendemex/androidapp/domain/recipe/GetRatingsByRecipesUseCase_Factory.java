/*
 * Supplies GetRatingsByRecipesUseCase instances from a CulinaryFeedbackRepository and a
 * UserManager, the same pair the favorites factory uses. get pulls one value from each stored
 * provider and hands them to newInstance, which calls the constructor, so each get returns a
 * distinct use case object.
 */
package com.zendemex.androidapp.domain.recipe;

import com.zendemex.androidapp.data.manager.UserManager;
import com.zendemex.androidapp.domain.repository.CulinaryFeedbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRatingsByRecipesUseCase_Factory implements Factory<GetRatingsByRecipesUseCase> {
  private final Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  public GetRatingsByRecipesUseCase_Factory(
      Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.culinaryFeedbackRepositoryProvider = culinaryFeedbackRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public GetRatingsByRecipesUseCase get() {
    // The feedback repository is resolved first and the user manager second, matching the
    // constructor's parameter order in newInstance.
    return newInstance(culinaryFeedbackRepositoryProvider.get(), userManagerProvider.get());
  }

  public static GetRatingsByRecipesUseCase_Factory create(
      Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new GetRatingsByRecipesUseCase_Factory(culinaryFeedbackRepositoryProvider, userManagerProvider);
  }

  public static GetRatingsByRecipesUseCase newInstance(
      CulinaryFeedbackRepository culinaryFeedbackRepository, UserManager userManager) {
    // Usable directly when both dependencies are already at hand, skipping the providers.
    return new GetRatingsByRecipesUseCase(culinaryFeedbackRepository, userManager);
  }
}
