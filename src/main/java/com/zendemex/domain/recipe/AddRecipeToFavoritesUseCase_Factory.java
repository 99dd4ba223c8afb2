/*
 * Supplies AddRecipeToFavoritesUseCase objects through Dagger's Factory interface, pairing a
 * CulinaryFeedbackRepository with an UpdateMenusWithRecipeUseCase. Both providers are stored at
 * construction. get resolves them in that order, and newInstance passes the two values to the use
 * case constructor.
 */
package com.zendemex.domain.recipe;

import com.zendemex.domain.menu.UpdateMenusWithRecipeUseCase;
import com.zendemex.domain.recipe.repository.culinaryfeedback.CulinaryFeedbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddRecipeToFavoritesUseCase_Factory implements Factory<AddRecipeToFavoritesUseCase> {
  private final Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider;

  private final Provider<UpdateMenusWithRecipeUseCase> updateMenusWithRecipeUseCaseProvider;

  public AddRecipeToFavoritesUseCase_Factory(
      Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider,
      Provider<UpdateMenusWithRecipeUseCase> updateMenusWithRecipeUseCaseProvider) {
    this.culinaryFeedbackRepositoryProvider = culinaryFeedbackRepositoryProvider;
    this.updateMenusWithRecipeUseCaseProvider = updateMenusWithRecipeUseCaseProvider;
  }

  @Override
  public AddRecipeToFavoritesUseCase get() {
    // The feedback repository provider is asked first. If the menu-update provider then throws,
    // the exception propagates and no use case is returned.
    return newInstance(culinaryFeedbackRepositoryProvider.get(), updateMenusWithRecipeUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static AddRecipeToFavoritesUseCase_Factory create(
      Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider,
      Provider<UpdateMenusWithRecipeUseCase> updateMenusWithRecipeUseCaseProvider) {
    return new AddRecipeToFavoritesUseCase_Factory(culinaryFeedbackRepositoryProvider, updateMenusWithRecipeUseCaseProvider);
  }

  public static AddRecipeToFavoritesUseCase newInstance(
      CulinaryFeedbackRepository culinaryFeedbackRepository,
      UpdateMenusWithRecipeUseCase updateMenusWithRecipeUseCase) {
    return new AddRecipeToFavoritesUseCase(culinaryFeedbackRepository, updateMenusWithRecipeUseCase);
  }
}
