/*
 * Creates AddonTypeLimitRule objects from the same two inputs as the other add-on rules, a
 * GetMenuUseCase and a CalculateAddonSelectionQuantityUseCase, each reached through a javax.inject
 * Provider. The providers are stored at construction and not touched until get, so building the
 * factory does not build either use case.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.rules;

import com.zendemex.androidapp.ui.flows.subscription.mealchoice.usecase.CalculateAddonSelectionQuantityUseCase;
import com.zendemex.domain.menu.GetMenuUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddonTypeLimitRule_Factory implements Factory<AddonTypeLimitRule> {
  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<CalculateAddonSelectionQuantityUseCase> calculateAddonSelectionQuantityUseCaseProvider;

  public AddonTypeLimitRule_Factory(Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<CalculateAddonSelectionQuantityUseCase> calculateAddonSelectionQuantityUseCaseProvider) {
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.calculateAddonSelectionQuantityUseCaseProvider = calculateAddonSelectionQuantityUseCaseProvider;
  }

  @Override
  public AddonTypeLimitRule get() {
    // A new rule per call: both providers are asked again each time, in menu-then-calculator
    // order, and the results go straight into the constructor through newInstance.
    return newInstance(getMenuUseCaseProvider.get(), calculateAddonSelectionQuantityUseCaseProvider.get());
  }

  public static AddonTypeLimitRule_Factory create(Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<CalculateAddonSelectionQuantityUseCase> calculateAddonSelectionQuantityUseCaseProvider) {
    return new AddonTypeLimitRule_Factory(getMenuUseCaseProvider, calculateAddonSelectionQuantityUseCaseProvider);
  }

  public static AddonTypeLimitRule newInstance(GetMenuUseCase getMenuUseCase,
      CalculateAddonSelectionQuantityUseCase calculateAddonSelectionQuantityUseCase) {
    return new AddonTypeLimitRule(getMenuUseCase, calculateAddonSelectionQuantityUseCase);
  }
}
