/*
 * Supplies LoadModularityInfoUseCase objects for Dagger by combining six menu-related
 * dependencies: the menu loader, the add-extra-meal check, the modularity variations use case,
 * selected recipes, delivery date and maximum meal size. Each dependency is held as a Provider and
 * resolved only inside get(), which passes the six results to newInstance() in constructor order,
 * while create() builds the factory from providers. No result is kept between calls, so every
 * get() returns a newly constructed use case.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.usecase;

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.usecase.ShouldShowAddExtraMealUseCase;
import com.zendemex.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.domain.menu.GetMenuUseCase;
import com.zendemex.domain.menu.editable.GetMaxMealSizeUseCase;
import com.zendemex.domain.menu.save.GetSelectedRecipesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadModularityInfoUseCase_Factory implements Factory<LoadModularityInfoUseCase> {
  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<ShouldShowAddExtraMealUseCase> shouldShowAddExtraMealUseCaseProvider;

  /**
   * Supplies the GetModularityVariationsUseCase, which is passed as the constructor's
   * getVariationsUseCase argument.
   */
  private final Provider<GetModularityVariationsUseCase> getVariationsUseCaseProvider;

  private final Provider<GetSelectedRecipesUseCase> getSelectedRecipesUseCaseProvider;

  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  private final Provider<GetMaxMealSizeUseCase> getMaxMealSizeUseCaseProvider;

  /**
   * Only stores the providers and resolves nothing here, so building the factory cannot fail
   * because of a dependency; failures surface later in get().
   */
  public LoadModularityInfoUseCase_Factory(Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<ShouldShowAddExtraMealUseCase> shouldShowAddExtraMealUseCaseProvider,
      Provider<GetModularityVariationsUseCase> getVariationsUseCaseProvider,
      Provider<GetSelectedRecipesUseCase> getSelectedRecipesUseCaseProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetMaxMealSizeUseCase> getMaxMealSizeUseCaseProvider) {
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.shouldShowAddExtraMealUseCaseProvider = shouldShowAddExtraMealUseCaseProvider;
    this.getVariationsUseCaseProvider = getVariationsUseCaseProvider;
    this.getSelectedRecipesUseCaseProvider = getSelectedRecipesUseCaseProvider;
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
    this.getMaxMealSizeUseCaseProvider = getMaxMealSizeUseCaseProvider;
  }

  @Override
  public LoadModularityInfoUseCase get() {
    // Evaluates the six provider lookups left to right. For example, if the third lookup throws,
    // the last three providers are never asked and no use case is created.
    return newInstance(getMenuUseCaseProvider.get(), shouldShowAddExtraMealUseCaseProvider.get(), getVariationsUseCaseProvider.get(), getSelectedRecipesUseCaseProvider.get(), getDeliveryDateUseCaseProvider.get(), getMaxMealSizeUseCaseProvider.get());
  }

  public static LoadModularityInfoUseCase_Factory create(
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<ShouldShowAddExtraMealUseCase> shouldShowAddExtraMealUseCaseProvider,
      Provider<GetModularityVariationsUseCase> getVariationsUseCaseProvider,
      Provider<GetSelectedRecipesUseCase> getSelectedRecipesUseCaseProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetMaxMealSizeUseCase> getMaxMealSizeUseCaseProvider) {
    return new LoadModularityInfoUseCase_Factory(getMenuUseCaseProvider, shouldShowAddExtraMealUseCaseProvider, getVariationsUseCaseProvider, getSelectedRecipesUseCaseProvider, getDeliveryDateUseCaseProvider, getMaxMealSizeUseCaseProvider);
  }

  /**
   * Bypasses the providers: callers pass dependencies that are already resolved, and a new use
   * case is returned straight from its constructor with no extra checks.
   */
  public static LoadModularityInfoUseCase newInstance(GetMenuUseCase getMenuUseCase,
      ShouldShowAddExtraMealUseCase shouldShowAddExtraMealUseCase,
      GetModularityVariationsUseCase getVariationsUseCase,
      GetSelectedRecipesUseCase getSelectedRecipesUseCase,
      GetDeliveryDateUseCase getDeliveryDateUseCase, GetMaxMealSizeUseCase getMaxMealSizeUseCase) {
    return new LoadModularityInfoUseCase(getMenuUseCase, shouldShowAddExtraMealUseCase, getVariationsUseCase, getSelectedRecipesUseCase, getDeliveryDateUseCase, getMaxMealSizeUseCase);
  }
}
