package com.zendemex.androidapp.domain.culinaryfeedback;

import com.zendemex.androidapp.domain.repository.CulinaryFeedbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies RateRecipeUseCase objects to a Dagger graph from one CulinaryFeedbackRepository
 * provider. create stores the provider, and get resolves it per call and constructs the use case
 * through newInstance.
 */
public final class RateRecipeUseCase_Factory implements Factory<RateRecipeUseCase> {
  private final Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider;

  public RateRecipeUseCase_Factory(
      Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider) {
    this.culinaryFeedbackRepositoryProvider = culinaryFeedbackRepositoryProvider;
  }

  @Override
  public RateRecipeUseCase get() {
    // Each call returns a separate instance. Repository sharing depends only on the provider's
    // binding.
    return newInstance(culinaryFeedbackRepositoryProvider.get());
  }

  public static RateRecipeUseCase_Factory create(
      Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider) {
    return new RateRecipeUseCase_Factory(culinaryFeedbackRepositoryProvider);
  }

  /**
   * Single call site of the RateRecipeUseCase constructor, so any change to that constructor must
   * be reflected here and in get.
   */
  public static RateRecipeUseCase newInstance(
      CulinaryFeedbackRepository culinaryFeedbackRepository) {
    return new RateRecipeUseCase(culinaryFeedbackRepository);
  }
}
