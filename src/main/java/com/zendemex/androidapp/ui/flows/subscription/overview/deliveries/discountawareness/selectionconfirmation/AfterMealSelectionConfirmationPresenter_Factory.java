/*
 * Produces AfterMealSelectionConfirmationPresenter objects from four providers: the confirmation
 * mapper, the delivery-date discount category use case, the subscription use case and the
 * confirmation tracking helper. The constructor only stores the providers. get() resolves all four
 * on each call and hands them, in that order, to newInstance, which invokes the presenter
 * constructor. The presenter constructor's parameter order must stay aligned with the order in
 * which values are passed here.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.selectionconfirmation;

import com.zendemex.androidapp.ui.flows.deliveryheader.usecase.GetDeliveryDateDiscountCategoryUseCase;
import com.zendemex.domain.subscription.GetSubscriptionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AfterMealSelectionConfirmationPresenter_Factory implements Factory<AfterMealSelectionConfirmationPresenter> {
  /**
   * The fields are final and set only in the constructor, so one factory keeps the same four
   * providers for its whole lifetime.
   */
  private final Provider<AfterMealSelectionConfirmationMapper> mapperProvider;

  private final Provider<GetDeliveryDateDiscountCategoryUseCase> getDeliveryDateDiscountCategoryUseCaseProvider;

  private final Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider;

  private final Provider<AfterMealSelectionConfirmationTrackingHelper> trackingHelperProvider;

  public AfterMealSelectionConfirmationPresenter_Factory(
      Provider<AfterMealSelectionConfirmationMapper> mapperProvider,
      Provider<GetDeliveryDateDiscountCategoryUseCase> getDeliveryDateDiscountCategoryUseCaseProvider,
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider,
      Provider<AfterMealSelectionConfirmationTrackingHelper> trackingHelperProvider) {
    this.mapperProvider = mapperProvider;
    this.getDeliveryDateDiscountCategoryUseCaseProvider = getDeliveryDateDiscountCategoryUseCaseProvider;
    this.getSubscriptionUseCaseProvider = getSubscriptionUseCaseProvider;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  @Override
  public AfterMealSelectionConfirmationPresenter get() {
    // Nothing is cached. Every call requests values from all four providers, left to right, and
    // returns a new presenter. If any provider throws, no presenter is built.
    return newInstance(mapperProvider.get(), getDeliveryDateDiscountCategoryUseCaseProvider.get(), getSubscriptionUseCaseProvider.get(), trackingHelperProvider.get());
  }

  /**
   * Static creator that behaves the same as calling the constructor with the same four providers.
   */
  public static AfterMealSelectionConfirmationPresenter_Factory create(
      Provider<AfterMealSelectionConfirmationMapper> mapperProvider,
      Provider<GetDeliveryDateDiscountCategoryUseCase> getDeliveryDateDiscountCategoryUseCaseProvider,
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider,
      Provider<AfterMealSelectionConfirmationTrackingHelper> trackingHelperProvider) {
    return new AfterMealSelectionConfirmationPresenter_Factory(mapperProvider, getDeliveryDateDiscountCategoryUseCaseProvider, getSubscriptionUseCaseProvider, trackingHelperProvider);
  }

  /**
   * Direct construction path for callers that already hold the four dependencies. The arguments
   * are passed to the presenter constructor unchanged.
   */
  public static AfterMealSelectionConfirmationPresenter newInstance(
      AfterMealSelectionConfirmationMapper mapper,
      GetDeliveryDateDiscountCategoryUseCase getDeliveryDateDiscountCategoryUseCase,
      GetSubscriptionUseCase getSubscriptionUseCase,
      AfterMealSelectionConfirmationTrackingHelper trackingHelper) {
    return new AfterMealSelectionConfirmationPresenter(mapper, getDeliveryDateDiscountCategoryUseCase, getSubscriptionUseCase, trackingHelper);
  }
}
