/*
 * Builds GetRatingsByRecipesUseCase objects from a CulinaryFeedbackRepository provider and a
 * UserManager provider. The providers are only stored at construction and are resolved, once each,
 * every time get() runs.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.cookedmeals;

import com.zendemex.domain.customer.UserManager;
import com.zendemex.domain.recipe.repository.culinaryfeedback.CulinaryFeedbackRepository;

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
    // The repository is resolved before the user manager because Java evaluates arguments left to
    // right. Each call returns a new use case object, since newInstance always uses new.
    return newInstance(culinaryFeedbackRepositoryProvider.get(), userManagerProvider.get());
  }

  public static GetRatingsByRecipesUseCase_Factory create(
      Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new GetRatingsByRecipesUseCase_Factory(culinaryFeedbackRepositoryProvider, userManagerProvider);
  }

  /**
   * Direct path for callers that already hold both objects; no provider is touched.
   */
  public static GetRatingsByRecipesUseCase newInstance(
      CulinaryFeedbackRepository culinaryFeedbackRepository, UserManager userManager) {
    return new GetRatingsByRecipesUseCase(culinaryFeedbackRepository, userManager);
  }
}
