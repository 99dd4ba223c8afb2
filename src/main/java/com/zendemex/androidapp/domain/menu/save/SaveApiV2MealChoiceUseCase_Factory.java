/*
 * Supplies SaveApiV2MealChoiceUseCase to Dagger. get() takes a MenuRepository from the held
 * provider and passes it to the use case's constructor, so each get() call builds a fresh use
 * case.
 */
package com.zendemex.androidapp.domain.menu.save;

import com.zendemex.androidapp.domain.repository.MenuRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveApiV2MealChoiceUseCase_Factory implements Factory<SaveApiV2MealChoiceUseCase> {
  private final Provider<MenuRepository> menuRepositoryProvider;

  public SaveApiV2MealChoiceUseCase_Factory(Provider<MenuRepository> menuRepositoryProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  @Override
  public SaveApiV2MealChoiceUseCase get() {
    // The repository is resolved when get() runs, not when the factory is built, so its provider's
    // binding decides whether the same repository is reused.
    return newInstance(menuRepositoryProvider.get());
  }

  public static SaveApiV2MealChoiceUseCase_Factory create(
      Provider<MenuRepository> menuRepositoryProvider) {
    return new SaveApiV2MealChoiceUseCase_Factory(menuRepositoryProvider);
  }

  public static SaveApiV2MealChoiceUseCase newInstance(MenuRepository menuRepository) {
    return new SaveApiV2MealChoiceUseCase(menuRepository);
  }
}
