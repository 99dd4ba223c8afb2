/*
 * Supplies GetModularAddonsForSavingUseCase objects for Dagger from a single
 * GetSelectedRecipesUseCase provider. get() resolves that provider on each call and builds a new
 * use case. When GetSelectedRecipesUseCase_Factory backs the provider, its only input is whatever
 * that factory produces.
 */
package com.zendemex.domain.menu.save;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetModularAddonsForSavingUseCase_Factory implements Factory<GetModularAddonsForSavingUseCase> {
  private final Provider<GetSelectedRecipesUseCase> getSelectedRecipesUseCaseProvider;

  public GetModularAddonsForSavingUseCase_Factory(
      Provider<GetSelectedRecipesUseCase> getSelectedRecipesUseCaseProvider) {
    this.getSelectedRecipesUseCaseProvider = getSelectedRecipesUseCaseProvider;
  }

  @Override
  public GetModularAddonsForSavingUseCase get() {
    return newInstance(getSelectedRecipesUseCaseProvider.get());
  }

  public static GetModularAddonsForSavingUseCase_Factory create(
      Provider<GetSelectedRecipesUseCase> getSelectedRecipesUseCaseProvider) {
    return new GetModularAddonsForSavingUseCase_Factory(getSelectedRecipesUseCaseProvider);
  }

  /**
   * Takes the resolved use case directly; get() calls this.
   */
  public static GetModularAddonsForSavingUseCase newInstance(
      GetSelectedRecipesUseCase getSelectedRecipesUseCase) {
    return new GetModularAddonsForSavingUseCase(getSelectedRecipesUseCase);
  }
}
