/*
 * Assembles LoadEditableWeekItemUseCase for Dagger from the meals loading use case, the add-ons
 * loading use case and the item mapper. The three provider parameters match the types implemented
 * by LoadEditableWeekMealsUseCase_Factory, LoadEditableWeekAddonsUseCase_Factory and
 * EditableWeekItemMapper_Factory, so those factories can be chained in here. Nothing is resolved
 * at construction; get() pulls one object from each provider and forwards them to newInstance.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadEditableWeekItemUseCase_Factory implements Factory<LoadEditableWeekItemUseCase> {
  private final Provider<LoadEditableWeekMealsUseCase> loadEditableWeekMealsUseCaseProvider;

  private final Provider<LoadEditableWeekAddonsUseCase> loadEditableWeekAddonsUseCaseProvider;

  private final Provider<EditableWeekItemMapper> editableWeekItemMapperProvider;

  public LoadEditableWeekItemUseCase_Factory(
      Provider<LoadEditableWeekMealsUseCase> loadEditableWeekMealsUseCaseProvider,
      Provider<LoadEditableWeekAddonsUseCase> loadEditableWeekAddonsUseCaseProvider,
      Provider<EditableWeekItemMapper> editableWeekItemMapperProvider) {
    this.loadEditableWeekMealsUseCaseProvider = loadEditableWeekMealsUseCaseProvider;
    this.loadEditableWeekAddonsUseCaseProvider = loadEditableWeekAddonsUseCaseProvider;
    this.editableWeekItemMapperProvider = editableWeekItemMapperProvider;
  }

  @Override
  public LoadEditableWeekItemUseCase get() {
    // With the sibling factories wired in, one call here constructs new meals and add-ons use
    // cases and a new item mapper, each of which in turn resolves its own providers.
    return newInstance(loadEditableWeekMealsUseCaseProvider.get(), loadEditableWeekAddonsUseCaseProvider.get(), editableWeekItemMapperProvider.get());
  }

  public static LoadEditableWeekItemUseCase_Factory create(
      Provider<LoadEditableWeekMealsUseCase> loadEditableWeekMealsUseCaseProvider,
      Provider<LoadEditableWeekAddonsUseCase> loadEditableWeekAddonsUseCaseProvider,
      Provider<EditableWeekItemMapper> editableWeekItemMapperProvider) {
    return new LoadEditableWeekItemUseCase_Factory(loadEditableWeekMealsUseCaseProvider, loadEditableWeekAddonsUseCaseProvider, editableWeekItemMapperProvider);
  }

  public static LoadEditableWeekItemUseCase newInstance(
      LoadEditableWeekMealsUseCase loadEditableWeekMealsUseCase,
      LoadEditableWeekAddonsUseCase loadEditableWeekAddonsUseCase,
      EditableWeekItemMapper editableWeekItemMapper) {
    return new LoadEditableWeekItemUseCase(loadEditableWeekMealsUseCase, loadEditableWeekAddonsUseCase, editableWeekItemMapper);
  }
}
