/*
 * Supplies AddonLimitRule instances by holding providers for the menu use case and the add-on
 * quantity calculator and resolving them only when get is called. Construction itself lives in the
 * static newInstance, so a caller that already has both use cases can build the rule without any
 * provider.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.rules;

import com.zendemex.androidapp.ui.flows.subscription.mealchoice.usecase.CalculateAddonSelectionQuantityUseCase;
import com.zendemex.domain.menu.GetMenuUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddonLimitRule_Factory implements Factory<AddonLimitRule> {
  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<CalculateAddonSelectionQuantityUseCase> calculateAddonSelectionQuantityUseCaseProvider;

  public AddonLimitRule_Factory(Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<CalculateAddonSelectionQuantityUseCase> calculateAddonSelectionQuantityUseCaseProvider) {
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.calculateAddonSelectionQuantityUseCaseProvider = calculateAddonSelectionQuantityUseCaseProvider;
  }

  @Override
  public AddonLimitRule get() {
    // Each call resolves the menu provider, then the calculator provider, and constructs a new
    // AddonLimitRule; the factory keeps no reference to what it returns.
    return newInstance(getMenuUseCaseProvider.get(), calculateAddonSelectionQuantityUseCaseProvider.get());
  }

  public static AddonLimitRule_Factory create(Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<CalculateAddonSelectionQuantityUseCase> calculateAddonSelectionQuantityUseCaseProvider) {
    return new AddonLimitRule_Factory(getMenuUseCaseProvider, calculateAddonSelectionQuantityUseCaseProvider);
  }

  public static AddonLimitRule newInstance(GetMenuUseCase getMenuUseCase,
      CalculateAddonSelectionQuantityUseCase calculateAddonSelectionQuantityUseCase) {
    return new AddonLimitRule(getMenuUseCase, calculateAddonSelectionQuantityUseCase);
  }
}
