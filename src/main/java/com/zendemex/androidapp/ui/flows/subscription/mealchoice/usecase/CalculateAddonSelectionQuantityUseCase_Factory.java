/*
 * Builds CalculateAddonSelectionQuantityUseCase objects for Dagger. get pulls a GetMenuUseCase
 * from the stored provider on each call and hands it to newInstance, which calls the use case's
 * constructor.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.usecase;

import com.zendemex.domain.menu.GetMenuUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalculateAddonSelectionQuantityUseCase_Factory implements Factory<CalculateAddonSelectionQuantityUseCase> {
  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  public CalculateAddonSelectionQuantityUseCase_Factory(
      Provider<GetMenuUseCase> getMenuUseCaseProvider) {
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
  }

  @Override
  public CalculateAddonSelectionQuantityUseCase get() {
    // The provider is asked again on every call, so whether two use cases share one GetMenuUseCase
    // depends on how that provider is scoped.
    return newInstance(getMenuUseCaseProvider.get());
  }

  public static CalculateAddonSelectionQuantityUseCase_Factory create(
      Provider<GetMenuUseCase> getMenuUseCaseProvider) {
    return new CalculateAddonSelectionQuantityUseCase_Factory(getMenuUseCaseProvider);
  }

  // Static, so a caller that already holds a GetMenuUseCase can build the use case without any
  // provider.
  public static CalculateAddonSelectionQuantityUseCase newInstance(
      GetMenuUseCase getMenuUseCase) {
    return new CalculateAddonSelectionQuantityUseCase(getMenuUseCase);
  }
}
