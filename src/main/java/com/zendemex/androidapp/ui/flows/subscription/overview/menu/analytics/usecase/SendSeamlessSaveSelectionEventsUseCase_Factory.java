/*
 * Supplies SendSeamlessSaveSelectionEventsUseCase instances built from four dependencies: delivery
 * date, current product type, selected recipes and the MyMenu tracking helper. The factory stores
 * one Provider per dependency, create() and the constructor only record them, and get() resolves
 * all four in the use case's parameter order before delegating to newInstance(). No Provider is
 * checked for null, so a null one surfaces as a NullPointerException at the first get() call
 * rather than when the factory is made.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.usecase;

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu.MyMenuTrackingHelper;
import com.zendemex.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.domain.menu.GetCurrentProductTypeUseCase;
import com.zendemex.domain.menu.save.GetSelectedRecipesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendSeamlessSaveSelectionEventsUseCase_Factory implements Factory<SendSeamlessSaveSelectionEventsUseCase> {
  /**
   * Adding a dependency to the use case means updating these fields, the constructor, create(),
   * get() and newInstance() together, keeping one parameter order across all of them.
   */
  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  private final Provider<GetCurrentProductTypeUseCase> getCurrentProductTypeUseCaseProvider;

  private final Provider<GetSelectedRecipesUseCase> getSelectedRecipesUseCaseProvider;

  private final Provider<MyMenuTrackingHelper> trackingHelperProvider;

  public SendSeamlessSaveSelectionEventsUseCase_Factory(
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetCurrentProductTypeUseCase> getCurrentProductTypeUseCaseProvider,
      Provider<GetSelectedRecipesUseCase> getSelectedRecipesUseCaseProvider,
      Provider<MyMenuTrackingHelper> trackingHelperProvider) {
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
    this.getCurrentProductTypeUseCaseProvider = getCurrentProductTypeUseCaseProvider;
    this.getSelectedRecipesUseCaseProvider = getSelectedRecipesUseCaseProvider;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  @Override
  public SendSeamlessSaveSelectionEventsUseCase get() {
    // Each Provider is asked once per call, so four lookups feed one newly constructed use case.
    return newInstance(getDeliveryDateUseCaseProvider.get(), getCurrentProductTypeUseCaseProvider.get(), getSelectedRecipesUseCaseProvider.get(), trackingHelperProvider.get());
  }

  public static SendSeamlessSaveSelectionEventsUseCase_Factory create(
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetCurrentProductTypeUseCase> getCurrentProductTypeUseCaseProvider,
      Provider<GetSelectedRecipesUseCase> getSelectedRecipesUseCaseProvider,
      Provider<MyMenuTrackingHelper> trackingHelperProvider) {
    return new SendSeamlessSaveSelectionEventsUseCase_Factory(getDeliveryDateUseCaseProvider, getCurrentProductTypeUseCaseProvider, getSelectedRecipesUseCaseProvider, trackingHelperProvider);
  }

  /**
   * Static entry that bypasses Providers, for callers that already hold the four dependencies.
   */
  public static SendSeamlessSaveSelectionEventsUseCase newInstance(
      GetDeliveryDateUseCase getDeliveryDateUseCase,
      GetCurrentProductTypeUseCase getCurrentProductTypeUseCase,
      GetSelectedRecipesUseCase getSelectedRecipesUseCase, MyMenuTrackingHelper trackingHelper) {
    return new SendSeamlessSaveSelectionEventsUseCase(getDeliveryDateUseCase, getCurrentProductTypeUseCase, getSelectedRecipesUseCase, trackingHelper);
  }
}
