/*
 * Supplies GetRecipeRatingUseCase objects to a Dagger graph from one CulinaryFeedbackRepository
 * provider. create captures the provider, and get resolves it on every call and hands it to
 * newInstance.
 */
package com.zendemex.androidapp.domain.culinaryfeedback;

import com.zendemex.androidapp.domain.repository.CulinaryFeedbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecipeRatingUseCase_Factory implements Factory<GetRecipeRatingUseCase> {
  private final Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider;

  public GetRecipeRatingUseCase_Factory(
      Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider) {
    this.culinaryFeedbackRepositoryProvider = culinaryFeedbackRepositoryProvider;
  }

  @Override
  public GetRecipeRatingUseCase get() {
    // Builds a new use case each time, with no caching held in this class.
    return newInstance(culinaryFeedbackRepositoryProvider.get());
  }

  public static GetRecipeRatingUseCase_Factory create(
      Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider) {
    return new GetRecipeRatingUseCase_Factory(culinaryFeedbackRepositoryProvider);
  }

  /**
   * Constructs the use case from an already-resolved repository, without going through a provider.
   */
  public static GetRecipeRatingUseCase newInstance(
      CulinaryFeedbackRepository culinaryFeedbackRepository) {
    return new GetRecipeRatingUseCase(culinaryFeedbackRepository);
  }
}
