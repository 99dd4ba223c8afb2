/*
 * A Dagger factory that builds a SaveMealChoiceUseCase from a single dependency, a
 * SaveMealChoiceAndUpdateMenuUseCase. It keeps the provider and reads it on each get(), so every
 * call constructs a new use case.
 */
package com.zendemex.domain.menu.save;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveMealChoiceUseCase_Factory implements Factory<SaveMealChoiceUseCase> {
  private final Provider<SaveMealChoiceAndUpdateMenuUseCase> saveMealChoiceAndUpdateMenuUseCaseProvider;

  public SaveMealChoiceUseCase_Factory(
      Provider<SaveMealChoiceAndUpdateMenuUseCase> saveMealChoiceAndUpdateMenuUseCaseProvider) {
    this.saveMealChoiceAndUpdateMenuUseCaseProvider = saveMealChoiceAndUpdateMenuUseCaseProvider;
  }

  @Override
  public SaveMealChoiceUseCase get() {
    // The dependency is resolved when a use case is requested, not when the factory is built.
    return newInstance(saveMealChoiceAndUpdateMenuUseCaseProvider.get());
  }

  public static SaveMealChoiceUseCase_Factory create(
      Provider<SaveMealChoiceAndUpdateMenuUseCase> saveMealChoiceAndUpdateMenuUseCaseProvider) {
    return new SaveMealChoiceUseCase_Factory(saveMealChoiceAndUpdateMenuUseCaseProvider);
  }

  /**
   * Builds without providers, for callers that already hold the dependency.
   */
  public static SaveMealChoiceUseCase newInstance(
      SaveMealChoiceAndUpdateMenuUseCase saveMealChoiceAndUpdateMenuUseCase) {
    return new SaveMealChoiceUseCase(saveMealChoiceAndUpdateMenuUseCase);
  }
}
