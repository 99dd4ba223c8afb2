/*
 * Supplies GetFavoritesByRecipesUseCase objects through Dagger's Factory interface from a
 * CulinaryFeedbackRepository provider and a UserManager provider. Each get call resolves the
 * repository first, then the user manager, and builds one new use case from them through
 * newInstance.
 */
package com.zendemex.domain.recipe;

import com.zendemex.domain.customer.UserManager;
import com.zendemex.domain.recipe.repository.culinaryfeedback.CulinaryFeedbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFavoritesByRecipesUseCase_Factory implements Factory<GetFavoritesByRecipesUseCase> {
  private final Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  public GetFavoritesByRecipesUseCase_Factory(
      Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    // Both fields are final and assigned once, so the factory always resolves through the same two
    // providers.
    this.culinaryFeedbackRepositoryProvider = culinaryFeedbackRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public GetFavoritesByRecipesUseCase get() {
    return newInstance(culinaryFeedbackRepositoryProvider.get(), userManagerProvider.get());
  }

  public static GetFavoritesByRecipesUseCase_Factory create(
      Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new GetFavoritesByRecipesUseCase_Factory(culinaryFeedbackRepositoryProvider, userManagerProvider);
  }

  /**
   * Usable without a provider graph, for example to pass hand-built collaborators directly.
   */
  public static GetFavoritesByRecipesUseCase newInstance(
      CulinaryFeedbackRepository culinaryFeedbackRepository, UserManager userManager) {
    return new GetFavoritesByRecipesUseCase(culinaryFeedbackRepository, userManager);
  }
}
