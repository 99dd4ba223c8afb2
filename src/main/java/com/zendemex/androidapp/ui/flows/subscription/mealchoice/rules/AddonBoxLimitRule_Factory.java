/*
 * Builds AddonBoxLimitRule objects for Dagger by pulling a GetMenuUseCase and a
 * CalculateAddonSelectionQuantityUseCase from two stored providers and passing them to the rule's
 * constructor. create wraps the providers, get resolves them, and newInstance does the
 * construction, so code that already holds both use cases can skip the providers entirely.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.rules;

import com.zendemex.androidapp.ui.flows.subscription.mealchoice.usecase.CalculateAddonSelectionQuantityUseCase;
import com.zendemex.domain.menu.GetMenuUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddonBoxLimitRule_Factory implements Factory<AddonBoxLimitRule> {
  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<CalculateAddonSelectionQuantityUseCase> calculateAddonSelectionQuantityUseCaseProvider;

  public AddonBoxLimitRule_Factory(Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<CalculateAddonSelectionQuantityUseCase> calculateAddonSelectionQuantityUseCaseProvider) {
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.calculateAddonSelectionQuantityUseCaseProvider = calculateAddonSelectionQuantityUseCaseProvider;
  }

  @Override
  public AddonBoxLimitRule get() {
    // Resolves both providers on every call, menu first and quantity calculator second by Java's
    // left-to-right argument order, and returns a fresh rule each time because newInstance uses
    // new; whether the use cases themselves are shared is up to the providers.
    return newInstance(getMenuUseCaseProvider.get(), calculateAddonSelectionQuantityUseCaseProvider.get());
  }

  public static AddonBoxLimitRule_Factory create(Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<CalculateAddonSelectionQuantityUseCase> calculateAddonSelectionQuantityUseCaseProvider) {
    return new AddonBoxLimitRule_Factory(getMenuUseCaseProvider, calculateAddonSelectionQuantityUseCaseProvider);
  }

  public static AddonBoxLimitRule newInstance(GetMenuUseCase getMenuUseCase,
      CalculateAddonSelectionQuantityUseCase calculateAddonSelectionQuantityUseCase) {
    return new AddonBoxLimitRule(getMenuUseCase, calculateAddonSelectionQuantityUseCase);
  }
}
