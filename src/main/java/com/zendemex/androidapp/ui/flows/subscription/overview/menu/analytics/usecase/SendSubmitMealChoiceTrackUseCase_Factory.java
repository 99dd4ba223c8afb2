/*
 * Assembles SendSubmitMealChoiceTrackUseCase from seven dependencies: two tracking helpers,
 * delivery date, menu, meal selection, a tracking-model use case and the modularity add-on saved
 * use case. Providers are stored by the constructor or create(), resolved only inside get(), and
 * passed by position to newInstance(), which calls the use case constructor. The same parameter
 * order runs through the constructor, create(), get() and newInstance(), so a change to the use
 * case constructor must be repeated in all four.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.usecase;

import com.zendemex.androidapp.domain.MealSelector;
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsTrackingHelper;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu.MyMenuTrackingHelper;
import com.zendemex.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.domain.menu.GetMenuUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendSubmitMealChoiceTrackUseCase_Factory implements Factory<SendSubmitMealChoiceTrackUseCase> {
  /**
   * All seven fields are set once in the constructor and never reassigned, so one factory instance
   * can serve repeated get() calls.
   */
  private final Provider<MyMenuTrackingHelper> trackingHelperProvider;

  private final Provider<AddonsTrackingHelper> addonsTrackingHelperProvider;

  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<MealSelector> mealSelectorProvider;

  /**
   * Unlike most of the other Providers here, this one yields another use case from the same
   * package rather than a helper.
   */
  private final Provider<GetSubmitMealChoiceTrackingModelUseCase> getSubmitMealChoiceTrackingModelUseCaseProvider;

  /**
   * A SubmitModularityAddonSavedUseCase_Factory fits here, since a dagger Factory is a Provider;
   * its get() would then build that use case from its own selector and tracking helper Providers
   * each time this factory's get() runs.
   */
  private final Provider<SubmitModularityAddonSavedUseCase> submitModularityAddonSavedUseCaseProvider;

  public SendSubmitMealChoiceTrackUseCase_Factory(
      Provider<MyMenuTrackingHelper> trackingHelperProvider,
      Provider<AddonsTrackingHelper> addonsTrackingHelperProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider, Provider<MealSelector> mealSelectorProvider,
      Provider<GetSubmitMealChoiceTrackingModelUseCase> getSubmitMealChoiceTrackingModelUseCaseProvider,
      Provider<SubmitModularityAddonSavedUseCase> submitModularityAddonSavedUseCaseProvider) {
    this.trackingHelperProvider = trackingHelperProvider;
    this.addonsTrackingHelperProvider = addonsTrackingHelperProvider;
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.mealSelectorProvider = mealSelectorProvider;
    this.getSubmitMealChoiceTrackingModelUseCaseProvider = getSubmitMealChoiceTrackingModelUseCaseProvider;
    this.submitModularityAddonSavedUseCaseProvider = submitModularityAddonSavedUseCaseProvider;
  }

  @Override
  public SendSubmitMealChoiceTrackUseCase get() {
    // Seven Provider lookups happen per call, in constructor order, and a new use case is built
    // each time; if any Provider throws, no use case is returned.
    return newInstance(trackingHelperProvider.get(), addonsTrackingHelperProvider.get(), getDeliveryDateUseCaseProvider.get(), getMenuUseCaseProvider.get(), mealSelectorProvider.get(), getSubmitMealChoiceTrackingModelUseCaseProvider.get(), submitModularityAddonSavedUseCaseProvider.get());
  }

  public static SendSubmitMealChoiceTrackUseCase_Factory create(
      Provider<MyMenuTrackingHelper> trackingHelperProvider,
      Provider<AddonsTrackingHelper> addonsTrackingHelperProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider, Provider<MealSelector> mealSelectorProvider,
      Provider<GetSubmitMealChoiceTrackingModelUseCase> getSubmitMealChoiceTrackingModelUseCaseProvider,
      Provider<SubmitModularityAddonSavedUseCase> submitModularityAddonSavedUseCaseProvider) {
    return new SendSubmitMealChoiceTrackUseCase_Factory(trackingHelperProvider, addonsTrackingHelperProvider, getDeliveryDateUseCaseProvider, getMenuUseCaseProvider, mealSelectorProvider, getSubmitMealChoiceTrackingModelUseCaseProvider, submitModularityAddonSavedUseCaseProvider);
  }

  /**
   * Static route that skips Providers, for code or tests that already hold all seven dependencies.
   */
  public static SendSubmitMealChoiceTrackUseCase newInstance(
      MyMenuTrackingHelper trackingHelper, AddonsTrackingHelper addonsTrackingHelper,
      GetDeliveryDateUseCase getDeliveryDateUseCase, GetMenuUseCase getMenuUseCase,
      MealSelector mealSelector,
      GetSubmitMealChoiceTrackingModelUseCase getSubmitMealChoiceTrackingModelUseCase,
      SubmitModularityAddonSavedUseCase submitModularityAddonSavedUseCase) {
    return new SendSubmitMealChoiceTrackUseCase(trackingHelper, addonsTrackingHelper, getDeliveryDateUseCase, getMenuUseCase, mealSelector, getSubmitMealChoiceTrackingModelUseCase, submitModularityAddonSavedUseCase);
  }
}
