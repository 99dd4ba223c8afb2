/*
 * Produces DiscountAwarenessDialogPresenter instances for Dagger, wiring in a discount-category
 * use case, the subscription use case and the tracking helper. All three arrive through providers,
 * so their bindings are consulted at each get() rather than when the factory is created. Each
 * get() resolves the three providers and calls newInstance, which constructs a new presenter every
 * time.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.dialog;

import com.zendemex.androidapp.ui.flows.deliveryheader.usecase.GetDeliveryDateDiscountCategoryUseCase;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.DiscountAwarenessTrackingHelper;
import com.zendemex.domain.subscription.GetSubscriptionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountAwarenessDialogPresenter_Factory
    implements Factory<DiscountAwarenessDialogPresenter> {
  private final Provider<GetDeliveryDateDiscountCategoryUseCase> getDeliveryDateDiscountCategoryUseCaseProvider;

  private final Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider;

  /**
   * Supplies the tracking helper. Any scoping of it, and so whether dialogs share one helper, is
   * decided by the binding behind this provider.
   */
  private final Provider<DiscountAwarenessTrackingHelper> discountAwarenessTrackingHelperProvider;

  public DiscountAwarenessDialogPresenter_Factory(
      Provider<GetDeliveryDateDiscountCategoryUseCase> getDeliveryDateDiscountCategoryUseCaseProvider,
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider,
      Provider<DiscountAwarenessTrackingHelper> discountAwarenessTrackingHelperProvider) {
    this.getDeliveryDateDiscountCategoryUseCaseProvider = getDeliveryDateDiscountCategoryUseCaseProvider;
    this.getSubscriptionUseCaseProvider = getSubscriptionUseCaseProvider;
    this.discountAwarenessTrackingHelperProvider = discountAwarenessTrackingHelperProvider;
  }

  /**
   * Asks the providers in constructor order: category use case, subscription use case, tracking
   * helper. If any provider throws, the exception reaches the caller and no presenter is built.
   */
  @Override
  public DiscountAwarenessDialogPresenter get() {
    return newInstance(getDeliveryDateDiscountCategoryUseCaseProvider.get(), getSubscriptionUseCaseProvider.get(), discountAwarenessTrackingHelperProvider.get());
  }

  public static DiscountAwarenessDialogPresenter_Factory create(
      Provider<GetDeliveryDateDiscountCategoryUseCase> getDeliveryDateDiscountCategoryUseCaseProvider,
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider,
      Provider<DiscountAwarenessTrackingHelper> discountAwarenessTrackingHelperProvider) {
    return new DiscountAwarenessDialogPresenter_Factory(getDeliveryDateDiscountCategoryUseCaseProvider, getSubscriptionUseCaseProvider, discountAwarenessTrackingHelperProvider);
  }

  /**
   * Static entry point that skips providers, for use where the three dependencies are already
   * built. It does no null checks of its own.
   */
  public static DiscountAwarenessDialogPresenter newInstance(
      GetDeliveryDateDiscountCategoryUseCase getDeliveryDateDiscountCategoryUseCase,
      GetSubscriptionUseCase getSubscriptionUseCase,
      DiscountAwarenessTrackingHelper discountAwarenessTrackingHelper) {
    return new DiscountAwarenessDialogPresenter(getDeliveryDateDiscountCategoryUseCase, getSubscriptionUseCase, discountAwarenessTrackingHelper);
  }
}
