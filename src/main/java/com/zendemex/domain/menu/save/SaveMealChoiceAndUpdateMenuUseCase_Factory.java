/*
 * Supplies SaveMealChoiceAndUpdateMenuUseCase objects for Dagger from a MenuRepository provider
 * and a GetMenuUseCase provider. get() resolves both on each call and builds a new use case
 * through newInstance.
 */
package com.zendemex.domain.menu.save;

import com.zendemex.domain.menu.GetMenuUseCase;
import com.zendemex.domain.menu.repository.MenuRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveMealChoiceAndUpdateMenuUseCase_Factory implements Factory<SaveMealChoiceAndUpdateMenuUseCase> {
  /**
   * Passed to the use case first, ahead of GetMenuUseCase. The two types differ, so swapping them
   * would not compile.
   */
  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  public SaveMealChoiceAndUpdateMenuUseCase_Factory(Provider<MenuRepository> menuRepositoryProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
  }

  @Override
  public SaveMealChoiceAndUpdateMenuUseCase get() {
    return newInstance(menuRepositoryProvider.get(), getMenuUseCaseProvider.get());
  }

  public static SaveMealChoiceAndUpdateMenuUseCase_Factory create(
      Provider<MenuRepository> menuRepositoryProvider, Provider<GetMenuUseCase> getMenuUseCaseProvider) {
    return new SaveMealChoiceAndUpdateMenuUseCase_Factory(menuRepositoryProvider, getMenuUseCaseProvider);
  }

  /**
   * Builds the use case from resolved values; get() goes through here.
   */
  public static SaveMealChoiceAndUpdateMenuUseCase newInstance(MenuRepository menuRepository,
      GetMenuUseCase getMenuUseCase) {
    return new SaveMealChoiceAndUpdateMenuUseCase(menuRepository, getMenuUseCase);
  }
}
