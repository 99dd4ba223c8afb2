/*
 * Builds RateRecipeUseCase objects for Dagger from two providers, a feedback repository and a
 * menu-updating use case. get() resolves both providers and hands the results to newInstance,
 * which calls the constructor. create() only wraps the providers, so nothing is resolved until
 * get() runs.
 */
package com.zendemex.domain.recipe;

import com.zendemex.domain.menu.UpdateMenusWithRecipeUseCase;
import com.zendemex.domain.recipe.repository.culinaryfeedback.CulinaryFeedbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateRecipeUseCase_Factory implements Factory<RateRecipeUseCase> {
  private final Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider;

  private final Provider<UpdateMenusWithRecipeUseCase> updateMenusWithRecipeUseCaseProvider;

  public RateRecipeUseCase_Factory(
      Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider,
      Provider<UpdateMenusWithRecipeUseCase> updateMenusWithRecipeUseCaseProvider) {
    this.culinaryFeedbackRepositoryProvider = culinaryFeedbackRepositoryProvider;
    this.updateMenusWithRecipeUseCaseProvider = updateMenusWithRecipeUseCaseProvider;
  }

  @Override
  public RateRecipeUseCase get() {
    // Java evaluates the arguments left to right, so the repository provider is asked before the
    // menu-update provider. Each call builds a new use case.
    return newInstance(
        culinaryFeedbackRepositoryProvider.get(), updateMenusWithRecipeUseCaseProvider.get());
  }

  public static RateRecipeUseCase_Factory create(
      Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider,
      Provider<UpdateMenusWithRecipeUseCase> updateMenusWithRecipeUseCaseProvider) {
    return new RateRecipeUseCase_Factory(
        culinaryFeedbackRepositoryProvider, updateMenusWithRecipeUseCaseProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the use case without any providers.
   */
  public static RateRecipeUseCase newInstance(
      CulinaryFeedbackRepository culinaryFeedbackRepository,
      UpdateMenusWithRecipeUseCase updateMenusWithRecipeUseCase) {
    return new RateRecipeUseCase(culinaryFeedbackRepository, updateMenusWithRecipeUseCase);
  }
}
