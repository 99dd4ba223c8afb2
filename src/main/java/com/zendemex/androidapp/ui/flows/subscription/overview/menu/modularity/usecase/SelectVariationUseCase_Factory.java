/*
 * Supplies SelectVariationUseCase objects for Dagger from a MealSelector, the menu loader, the
 * modularity variations use case and menu analytics. The four dependencies are held as Providers
 * and resolved only when get() runs, then passed to newInstance(), which calls the constructor,
 * while create() builds the factory. Each get() call creates a new use case.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.usecase;

import com.zendemex.androidapp.domain.MealSelector;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.MyMenuAnalytics;
import com.zendemex.domain.menu.GetMenuUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectVariationUseCase_Factory implements Factory<SelectVariationUseCase> {
  private final Provider<MealSelector> mealSelectorProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  /**
   * This is the same type that LoadModularityInfoUseCase_Factory also depends on; whether both
   * receive one shared instance depends on how that binding is scoped.
   */
  private final Provider<GetModularityVariationsUseCase> getModularityVariationsUseCaseProvider;

  private final Provider<MyMenuAnalytics> myMenuAnalyticsProvider;

  public SelectVariationUseCase_Factory(Provider<MealSelector> mealSelectorProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<GetModularityVariationsUseCase> getModularityVariationsUseCaseProvider,
      Provider<MyMenuAnalytics> myMenuAnalyticsProvider) {
    this.mealSelectorProvider = mealSelectorProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.getModularityVariationsUseCaseProvider = getModularityVariationsUseCaseProvider;
    this.myMenuAnalyticsProvider = myMenuAnalyticsProvider;
  }

  @Override
  public SelectVariationUseCase get() {
    // Asks the four providers in order, meal selector first and analytics last, so two get() calls
    // make eight lookups and return two separate use cases.
    return newInstance(mealSelectorProvider.get(), getMenuUseCaseProvider.get(), getModularityVariationsUseCaseProvider.get(), myMenuAnalyticsProvider.get());
  }

  public static SelectVariationUseCase_Factory create(
      Provider<MealSelector> mealSelectorProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<GetModularityVariationsUseCase> getModularityVariationsUseCaseProvider,
      Provider<MyMenuAnalytics> myMenuAnalyticsProvider) {
    return new SelectVariationUseCase_Factory(mealSelectorProvider, getMenuUseCaseProvider, getModularityVariationsUseCaseProvider, myMenuAnalyticsProvider);
  }

  public static SelectVariationUseCase newInstance(MealSelector mealSelector,
      GetMenuUseCase getMenuUseCase,
      GetModularityVariationsUseCase getModularityVariationsUseCase,
      MyMenuAnalytics myMenuAnalytics) {
    return new SelectVariationUseCase(mealSelector, getMenuUseCase, getModularityVariationsUseCase, myMenuAnalytics);
  }
}
