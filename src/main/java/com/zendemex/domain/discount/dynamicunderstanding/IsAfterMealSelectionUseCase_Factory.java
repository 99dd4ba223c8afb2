/*
 * Builds IsAfterMealSelectionUseCase instances around a single GetMenuUseCase, which get() fetches
 * from the held provider on every call and forwards through newInstance.
 */
package com.zendemex.domain.discount.dynamicunderstanding;

import com.zendemex.domain.menu.usecase.GetMenuUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsAfterMealSelectionUseCase_Factory implements Factory<IsAfterMealSelectionUseCase> {
  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  public IsAfterMealSelectionUseCase_Factory(Provider<GetMenuUseCase> getMenuUseCaseProvider) {
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
  }

  @Override
  public IsAfterMealSelectionUseCase get() {
    // A new use case object is built per call; whether the GetMenuUseCase inside it is shared
    // depends on how its provider is scoped.
    return newInstance(getMenuUseCaseProvider.get());
  }

  public static IsAfterMealSelectionUseCase_Factory create(
      Provider<GetMenuUseCase> getMenuUseCaseProvider) {
    return new IsAfterMealSelectionUseCase_Factory(getMenuUseCaseProvider);
  }

  public static IsAfterMealSelectionUseCase newInstance(GetMenuUseCase getMenuUseCase) {
    return new IsAfterMealSelectionUseCase(getMenuUseCase);
  }
}
