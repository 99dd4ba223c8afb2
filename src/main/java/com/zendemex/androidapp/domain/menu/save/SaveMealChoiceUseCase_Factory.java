/*
 * Assembles SaveMealChoiceUseCase for Dagger from four dependencies: an IsBffMenuEnabledUseCase, a
 * SaveMealChoiceAndUpdateBffMenuUseCase, a SaveApiV2MealChoiceUseCase and a SaveMealChoiceMapper.
 * The constructor and create() only store providers, so nothing is resolved until get() runs. Each
 * get() then fetches all four values and builds a new use case through newInstance.
 */
package com.zendemex.androidapp.domain.menu.save;

import com.zendemex.androidapp.domain.menu.bff.usecase.IsBffMenuEnabledUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveMealChoiceUseCase_Factory implements Factory<SaveMealChoiceUseCase> {
  private final Provider<IsBffMenuEnabledUseCase> isBffMenuEnabledUseCaseProvider;

  /**
   * This provider supplies the SaveMealChoiceAndUpdateBffMenuUseCase, which becomes the second
   * constructor argument of SaveMealChoiceUseCase.
   */
  private final Provider<SaveMealChoiceAndUpdateBffMenuUseCase> saveBffMealChoiceUseCaseProvider;

  private final Provider<SaveApiV2MealChoiceUseCase> saveApiV2MealChoiceUseCaseProvider;

  /**
   * The mapper type is nested inside SaveMealChoiceUseCase.
   * SaveMealChoiceUseCase_SaveMealChoiceMapper_Factory can supply it, and that factory constructs
   * a new mapper on each get().
   */
  private final Provider<SaveMealChoiceUseCase.SaveMealChoiceMapper> saveMealChoiceMapperProvider;

  public SaveMealChoiceUseCase_Factory(Provider<IsBffMenuEnabledUseCase> isBffMenuEnabledUseCaseProvider,
      Provider<SaveMealChoiceAndUpdateBffMenuUseCase> saveBffMealChoiceUseCaseProvider,
      Provider<SaveApiV2MealChoiceUseCase> saveApiV2MealChoiceUseCaseProvider,
      Provider<SaveMealChoiceUseCase.SaveMealChoiceMapper> saveMealChoiceMapperProvider) {
    this.isBffMenuEnabledUseCaseProvider = isBffMenuEnabledUseCaseProvider;
    this.saveBffMealChoiceUseCaseProvider = saveBffMealChoiceUseCaseProvider;
    this.saveApiV2MealChoiceUseCaseProvider = saveApiV2MealChoiceUseCaseProvider;
    this.saveMealChoiceMapperProvider = saveMealChoiceMapperProvider;
  }

  @Override
  public SaveMealChoiceUseCase get() {
    // All four providers are called on every get(), in the order of the SaveMealChoiceUseCase
    // constructor parameters. Each of those calls may itself build a chain of dependencies, such
    // as the repositories behind the two save use cases.
    return newInstance(isBffMenuEnabledUseCaseProvider.get(), saveBffMealChoiceUseCaseProvider.get(), saveApiV2MealChoiceUseCaseProvider.get(), saveMealChoiceMapperProvider.get());
  }

  public static SaveMealChoiceUseCase_Factory create(
      Provider<IsBffMenuEnabledUseCase> isBffMenuEnabledUseCaseProvider,
      Provider<SaveMealChoiceAndUpdateBffMenuUseCase> saveBffMealChoiceUseCaseProvider,
      Provider<SaveApiV2MealChoiceUseCase> saveApiV2MealChoiceUseCaseProvider,
      Provider<SaveMealChoiceUseCase.SaveMealChoiceMapper> saveMealChoiceMapperProvider) {
    return new SaveMealChoiceUseCase_Factory(isBffMenuEnabledUseCaseProvider, saveBffMealChoiceUseCaseProvider, saveApiV2MealChoiceUseCaseProvider, saveMealChoiceMapperProvider);
  }

  public static SaveMealChoiceUseCase newInstance(
      IsBffMenuEnabledUseCase isBffMenuEnabledUseCase,
      SaveMealChoiceAndUpdateBffMenuUseCase saveBffMealChoiceUseCase,
      SaveApiV2MealChoiceUseCase saveApiV2MealChoiceUseCase,
      SaveMealChoiceUseCase.SaveMealChoiceMapper saveMealChoiceMapper) {
    // All four parameter types differ, so a swapped argument here fails to compile instead of
    // wiring the wrong dependency.
    return new SaveMealChoiceUseCase(isBffMenuEnabledUseCase, saveBffMealChoiceUseCase, saveApiV2MealChoiceUseCase, saveMealChoiceMapper);
  }
}
