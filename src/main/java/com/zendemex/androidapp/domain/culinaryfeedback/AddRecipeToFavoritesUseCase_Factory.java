/*
 * Supplies AddRecipeToFavoritesUseCase objects to a Dagger graph from a single
 * CulinaryFeedbackRepository provider. create wraps the provider, and get resolves it and passes
 * it through newInstance each time an instance is requested.
 */
package com.zendemex.androidapp.domain.culinaryfeedback;

import com.zendemex.androidapp.domain.repository.CulinaryFeedbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddRecipeToFavoritesUseCase_Factory implements Factory<AddRecipeToFavoritesUseCase> {
  private final Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider;

  public AddRecipeToFavoritesUseCase_Factory(
      Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider) {
    this.culinaryFeedbackRepositoryProvider = culinaryFeedbackRepositoryProvider;
  }

  @Override
  public AddRecipeToFavoritesUseCase get() {
    // Nothing is cached, so every call builds a new use case around whatever repository the
    // provider returns.
    return newInstance(culinaryFeedbackRepositoryProvider.get());
  }

  public static AddRecipeToFavoritesUseCase_Factory create(
      Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider) {
    return new AddRecipeToFavoritesUseCase_Factory(culinaryFeedbackRepositoryProvider);
  }

  /**
   * Lets callers construct the use case with an already-resolved repository, bypassing the
   * provider.
   */
  public static AddRecipeToFavoritesUseCase newInstance(
      CulinaryFeedbackRepository culinaryFeedbackRepository) {
    return new AddRecipeToFavoritesUseCase(culinaryFeedbackRepository);
  }
}
