/*
 * Builds SaveMealChoiceUseCase objects from a MenuRepository and the nested SaveMealChoiceMapper
 * type. create keeps both providers. get resolves them, repository first, and passes them to
 * newInstance, which calls the constructor in the same order.
 */
package com.zendemex.androidapp.domain.menu;

import com.zendemex.androidapp.domain.menu.SaveMealChoiceUseCase.SaveMealChoiceMapper;
import com.zendemex.androidapp.domain.repository.MenuRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveMealChoiceUseCase_Factory implements Factory<SaveMealChoiceUseCase> {
  private final Provider<MenuRepository> menuRepositoryProvider;

  /**
   * The mapper type is nested inside SaveMealChoiceUseCase, which is why it is imported by its
   * qualified name above.
   */
  private final Provider<SaveMealChoiceMapper> saveMealChoiceMapperProvider;

  public SaveMealChoiceUseCase_Factory(Provider<MenuRepository> menuRepositoryProvider,
      Provider<SaveMealChoiceMapper> saveMealChoiceMapperProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.saveMealChoiceMapperProvider = saveMealChoiceMapperProvider;
  }

  @Override
  public SaveMealChoiceUseCase get() {
    // Each call builds a new use case from whatever the two providers return at that moment.
    return newInstance(menuRepositoryProvider.get(), saveMealChoiceMapperProvider.get());
  }

  public static SaveMealChoiceUseCase_Factory create(Provider<MenuRepository> menuRepositoryProvider,
      Provider<SaveMealChoiceMapper> saveMealChoiceMapperProvider) {
    return new SaveMealChoiceUseCase_Factory(menuRepositoryProvider, saveMealChoiceMapperProvider);
  }

  public static SaveMealChoiceUseCase newInstance(MenuRepository menuRepository,
      SaveMealChoiceMapper saveMealChoiceMapper) {
    return new SaveMealChoiceUseCase(menuRepository, saveMealChoiceMapper);
  }
}
