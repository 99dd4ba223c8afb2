/*
 * Supplies GetRecipeRatingUseCase objects through Dagger's Factory interface, with a
 * CulinaryFeedbackRepository provider as the only dependency. get resolves it, and newInstance
 * calls the use case constructor with the result.
 */
package com.zendemex.domain.recipe;

import com.zendemex.domain.recipe.repository.culinaryfeedback.CulinaryFeedbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecipeRatingUseCase_Factory implements Factory<GetRecipeRatingUseCase> {
  private final Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider;

  public GetRecipeRatingUseCase_Factory(
      Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider) {
    // Stored without a null check, so a null provider fails only once get runs.
    this.culinaryFeedbackRepositoryProvider = culinaryFeedbackRepositoryProvider;
  }

  @Override
  public GetRecipeRatingUseCase get() {
    // Nothing is cached, so every call returns a distinct use case.
    return newInstance(culinaryFeedbackRepositoryProvider.get());
  }

  public static GetRecipeRatingUseCase_Factory create(
      Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider) {
    return new GetRecipeRatingUseCase_Factory(culinaryFeedbackRepositoryProvider);
  }

  public static GetRecipeRatingUseCase newInstance(
      CulinaryFeedbackRepository culinaryFeedbackRepository) {
    return new GetRecipeRatingUseCase(culinaryFeedbackRepository);
  }
}
