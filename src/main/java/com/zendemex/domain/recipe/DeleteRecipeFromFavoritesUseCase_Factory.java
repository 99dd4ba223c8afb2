/*
 * Supplies DeleteRecipeFromFavoritesUseCase objects through Dagger's Factory interface, using the
 * same two collaborators as the add-to-favorites factory: a CulinaryFeedbackRepository and an
 * UpdateMenusWithRecipeUseCase. get resolves both providers on each call, and newInstance hands
 * them to the use case constructor.
 */
package com.zendemex.domain.recipe;

import com.zendemex.domain.menu.UpdateMenusWithRecipeUseCase;
import com.zendemex.domain.recipe.repository.culinaryfeedback.CulinaryFeedbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteRecipeFromFavoritesUseCase_Factory implements Factory<DeleteRecipeFromFavoritesUseCase> {
  private final Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider;

  private final Provider<UpdateMenusWithRecipeUseCase> updateMenusWithRecipeUseCaseProvider;

  /**
   * Providers are stored without validation, so a null one only shows up as a NullPointerException
   * when get is called.
   */
  public DeleteRecipeFromFavoritesUseCase_Factory(
      Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider,
      Provider<UpdateMenusWithRecipeUseCase> updateMenusWithRecipeUseCaseProvider) {
    this.culinaryFeedbackRepositoryProvider = culinaryFeedbackRepositoryProvider;
    this.updateMenusWithRecipeUseCaseProvider = updateMenusWithRecipeUseCaseProvider;
  }

  @Override
  public DeleteRecipeFromFavoritesUseCase get() {
    // Each call creates a fresh use case. Only the providers decide whether the collaborators
    // inside it are shared.
    return newInstance(culinaryFeedbackRepositoryProvider.get(), updateMenusWithRecipeUseCaseProvider.get());
  }

  public static DeleteRecipeFromFavoritesUseCase_Factory create(
      Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider,
      Provider<UpdateMenusWithRecipeUseCase> updateMenusWithRecipeUseCaseProvider) {
    return new DeleteRecipeFromFavoritesUseCase_Factory(culinaryFeedbackRepositoryProvider, updateMenusWithRecipeUseCaseProvider);
  }

  public static DeleteRecipeFromFavoritesUseCase newInstance(
      CulinaryFeedbackRepository culinaryFeedbackRepository,
      UpdateMenusWithRecipeUseCase updateMenusWithRecipeUseCase) {
    return new DeleteRecipeFromFavoritesUseCase(culinaryFeedbackRepository, updateMenusWithRecipeUseCase);
  }
}
