/*
 * Builds OneOffsAndCreditsDialogPresenter objects for Dagger from three providers held since
 * construction. Each get() call asks every provider for its current value and passes the three
 * values to newInstance. Whether the tracking helper and use cases are shared or fresh therefore
 * depends on the providers handed in. The static newInstance lets callers build a presenter
 * directly from ready objects without any providers.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.oneoffscredits.dialog;

import com.zendemex.androidapp.ui.flows.deliveryheader.usecase.GetDeliveryDateDiscountCategoryUseCase;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.DiscountAwarenessTrackingHelper;
import com.zendemex.domain.subscription.GetSubscriptionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OneOffsAndCreditsDialogPresenter_Factory implements Factory<OneOffsAndCreditsDialogPresenter> {
  /**
   * The providers are stored but not resolved here, so no dependency is fetched until get() runs.
   */
  private final Provider<DiscountAwarenessTrackingHelper> discountAwarenessTrackingHelperProvider;

  private final Provider<GetDeliveryDateDiscountCategoryUseCase> getDeliveryDateDiscountCategoryUseCaseProvider;

  private final Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider;

  public OneOffsAndCreditsDialogPresenter_Factory(
      Provider<DiscountAwarenessTrackingHelper> discountAwarenessTrackingHelperProvider,
      Provider<GetDeliveryDateDiscountCategoryUseCase> getDeliveryDateDiscountCategoryUseCaseProvider,
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider) {
    this.discountAwarenessTrackingHelperProvider = discountAwarenessTrackingHelperProvider;
    this.getDeliveryDateDiscountCategoryUseCaseProvider = getDeliveryDateDiscountCategoryUseCaseProvider;
    this.getSubscriptionUseCaseProvider = getSubscriptionUseCaseProvider;
  }

  @Override
  public OneOffsAndCreditsDialogPresenter get() {
    // Java evaluates these arguments left to right, so the tracking helper is resolved first, then
    // the delivery-date discount category use case, then the subscription use case. This order
    // matches the presenter constructor's parameters.
    return newInstance(discountAwarenessTrackingHelperProvider.get(), getDeliveryDateDiscountCategoryUseCaseProvider.get(), getSubscriptionUseCaseProvider.get());
  }

  /**
   * Static counterpart to the constructor. It stores the three providers as given and does no
   * checks on them.
   */
  public static OneOffsAndCreditsDialogPresenter_Factory create(
      Provider<DiscountAwarenessTrackingHelper> discountAwarenessTrackingHelperProvider,
      Provider<GetDeliveryDateDiscountCategoryUseCase> getDeliveryDateDiscountCategoryUseCaseProvider,
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider) {
    return new OneOffsAndCreditsDialogPresenter_Factory(discountAwarenessTrackingHelperProvider, getDeliveryDateDiscountCategoryUseCaseProvider, getSubscriptionUseCaseProvider);
  }

  public static OneOffsAndCreditsDialogPresenter newInstance(
      DiscountAwarenessTrackingHelper discountAwarenessTrackingHelper,
      GetDeliveryDateDiscountCategoryUseCase getDeliveryDateDiscountCategoryUseCase,
      GetSubscriptionUseCase getSubscriptionUseCase) {
    // Each call creates a new presenter, and no instance is cached in this class.
    return new OneOffsAndCreditsDialogPresenter(discountAwarenessTrackingHelper, getDeliveryDateDiscountCategoryUseCase, getSubscriptionUseCase);
  }
}
