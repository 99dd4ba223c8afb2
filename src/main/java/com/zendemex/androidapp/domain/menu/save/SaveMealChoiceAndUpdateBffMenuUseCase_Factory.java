/*
 * Builds SaveMealChoiceAndUpdateBffMenuUseCase for Dagger from a LoadMenuFromBffUseCase provider
 * and a MenuRepository provider. The factory stores only the providers. Every get() asks both for
 * a value and hands them to newInstance, which constructs a new use case.
 */
package com.zendemex.androidapp.domain.menu.save;

import com.zendemex.androidapp.domain.menu.bff.usecase.LoadMenuFromBffUseCase;
import com.zendemex.androidapp.domain.repository.MenuRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveMealChoiceAndUpdateBffMenuUseCase_Factory implements Factory<SaveMealChoiceAndUpdateBffMenuUseCase> {
  private final Provider<LoadMenuFromBffUseCase> loadMenuFromBffUseCaseProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  public SaveMealChoiceAndUpdateBffMenuUseCase_Factory(
      Provider<LoadMenuFromBffUseCase> loadMenuFromBffUseCaseProvider,
      Provider<MenuRepository> menuRepositoryProvider) {
    this.loadMenuFromBffUseCaseProvider = loadMenuFromBffUseCaseProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  @Override
  public SaveMealChoiceAndUpdateBffMenuUseCase get() {
    // The providers are queried in constructor-argument order, load use case first and repository
    // second, and newInstance keeps that order to match the constructor.
    return newInstance(loadMenuFromBffUseCaseProvider.get(), menuRepositoryProvider.get());
  }

  public static SaveMealChoiceAndUpdateBffMenuUseCase_Factory create(
      Provider<LoadMenuFromBffUseCase> loadMenuFromBffUseCaseProvider,
      Provider<MenuRepository> menuRepositoryProvider) {
    return new SaveMealChoiceAndUpdateBffMenuUseCase_Factory(loadMenuFromBffUseCaseProvider, menuRepositoryProvider);
  }

  /**
   * Static entry point that builds the use case from dependencies already in hand, without going
   * through the providers.
   */
  public static SaveMealChoiceAndUpdateBffMenuUseCase newInstance(
      LoadMenuFromBffUseCase loadMenuFromBffUseCase, MenuRepository menuRepository) {
    return new SaveMealChoiceAndUpdateBffMenuUseCase(loadMenuFromBffUseCase, menuRepository);
  }
}
