/*
 * Builds SendMealSelectionEventsUseCase objects from seven providers: menu, delivery date, current
 * product type, subscription, recipe label mapper, selected recipes and MyMenuTrackingHelper.
 * Providers are only stored at construction, and get() resolves them all and forwards the values
 * to newInstance, which calls the use case constructor. The menu, selected-recipes and
 * tracking-helper dependencies are also taken by SendAddonSelectionEventsUseCase_Factory; whether
 * both use cases receive the same objects depends only on the providers each factory is given.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.usecase;

import com.zendemex.androidapp.ui.flows.recipe.RecipeLabelMapper;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu.MyMenuTrackingHelper;
import com.zendemex.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.domain.menu.GetCurrentProductTypeUseCase;
import com.zendemex.domain.menu.GetMenuUseCase;
import com.zendemex.domain.menu.save.GetSelectedRecipesUseCase;
import com.zendemex.domain.subscription.GetSubscriptionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendMealSelectionEventsUseCase_Factory implements Factory<SendMealSelectionEventsUseCase> {
  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  private final Provider<GetCurrentProductTypeUseCase> getCurrentProductTypeUseCaseProvider;

  private final Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider;

  private final Provider<RecipeLabelMapper> recipeLabelMapperProvider;

  private final Provider<GetSelectedRecipesUseCase> getSelectedRecipesUseCaseProvider;

  private final Provider<MyMenuTrackingHelper> trackingHelperProvider;

  /**
   * Assigns the seven providers to final fields without calling or null-checking any of them, so
   * the factory can be created before its dependencies can be built.
   */
  public SendMealSelectionEventsUseCase_Factory(Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetCurrentProductTypeUseCase> getCurrentProductTypeUseCaseProvider,
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider,
      Provider<RecipeLabelMapper> recipeLabelMapperProvider,
      Provider<GetSelectedRecipesUseCase> getSelectedRecipesUseCaseProvider,
      Provider<MyMenuTrackingHelper> trackingHelperProvider) {
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
    this.getCurrentProductTypeUseCaseProvider = getCurrentProductTypeUseCaseProvider;
    this.getSubscriptionUseCaseProvider = getSubscriptionUseCaseProvider;
    this.recipeLabelMapperProvider = recipeLabelMapperProvider;
    this.getSelectedRecipesUseCaseProvider = getSelectedRecipesUseCaseProvider;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  /**
   * Resolves the seven providers once each, from menu through tracking helper, matching the use
   * case constructor's parameter order, and returns a new use case every time because nothing is
   * kept between calls. If a provider throws partway, for example the subscription one, then the
   * recipe label, selected-recipes and tracking-helper providers are never called and no object is
   * created.
   */
  @Override
  public SendMealSelectionEventsUseCase get() {
    return newInstance(getMenuUseCaseProvider.get(), getDeliveryDateUseCaseProvider.get(), getCurrentProductTypeUseCaseProvider.get(), getSubscriptionUseCaseProvider.get(), recipeLabelMapperProvider.get(), getSelectedRecipesUseCaseProvider.get(), trackingHelperProvider.get());
  }

  /**
   * Static form of the constructor, taking the same seven providers in the same order.
   */
  public static SendMealSelectionEventsUseCase_Factory create(
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetCurrentProductTypeUseCase> getCurrentProductTypeUseCaseProvider,
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider,
      Provider<RecipeLabelMapper> recipeLabelMapperProvider,
      Provider<GetSelectedRecipesUseCase> getSelectedRecipesUseCaseProvider,
      Provider<MyMenuTrackingHelper> trackingHelperProvider) {
    return new SendMealSelectionEventsUseCase_Factory(getMenuUseCaseProvider, getDeliveryDateUseCaseProvider, getCurrentProductTypeUseCaseProvider, getSubscriptionUseCaseProvider, recipeLabelMapperProvider, getSelectedRecipesUseCaseProvider, trackingHelperProvider);
  }

  /**
   * Builds the use case directly from ready instances, skipping provider resolution; a change to
   * the use case constructor needs matching changes here and in get().
   */
  public static SendMealSelectionEventsUseCase newInstance(GetMenuUseCase getMenuUseCase,
      GetDeliveryDateUseCase getDeliveryDateUseCase,
      GetCurrentProductTypeUseCase getCurrentProductTypeUseCase,
      GetSubscriptionUseCase getSubscriptionUseCase, RecipeLabelMapper recipeLabelMapper,
      GetSelectedRecipesUseCase getSelectedRecipesUseCase, MyMenuTrackingHelper trackingHelper) {
    return new SendMealSelectionEventsUseCase(getMenuUseCase, getDeliveryDateUseCase, getCurrentProductTypeUseCase, getSubscriptionUseCase, recipeLabelMapper, getSelectedRecipesUseCase, trackingHelper);
  }
}
