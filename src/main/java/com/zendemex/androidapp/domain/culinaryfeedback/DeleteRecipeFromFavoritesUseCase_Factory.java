/*
 * Supplies DeleteRecipeFromFavoritesUseCase objects to a Dagger graph from one
 * CulinaryFeedbackRepository provider. create stores the provider, and each get resolves it and
 * builds the use case through newInstance, the single call site of its constructor.
 */
package com.zendemex.androidapp.domain.culinaryfeedback;

import com.zendemex.androidapp.domain.repository.CulinaryFeedbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteRecipeFromFavoritesUseCase_Factory implements Factory<DeleteRecipeFromFavoritesUseCase> {
  private final Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider;

  public DeleteRecipeFromFavoritesUseCase_Factory(
      Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider) {
    this.culinaryFeedbackRepositoryProvider = culinaryFeedbackRepositoryProvider;
  }

  @Override
  public DeleteRecipeFromFavoritesUseCase get() {
    // Yields a distinct use case per call; whether the repository behind it is shared across calls
    // is decided by the provider's scoping.
    return newInstance(culinaryFeedbackRepositoryProvider.get());
  }

  public static DeleteRecipeFromFavoritesUseCase_Factory create(
      Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider) {
    return new DeleteRecipeFromFavoritesUseCase_Factory(culinaryFeedbackRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository.
   */
  public static DeleteRecipeFromFavoritesUseCase newInstance(
      CulinaryFeedbackRepository culinaryFeedbackRepository) {
    return new DeleteRecipeFromFavoritesUseCase(culinaryFeedbackRepository);
  }
}
