/*
 * Builds GetDiscountedDeliveryDatesUseCase objects for Dagger from four providers: a
 * discount-awareness week check, delivery dates, delivery discounts and the subscription
 * repository. The constructor and create() only store the providers; get() fetches one value from
 * each, in that order, and newInstance passes them to the use case constructor.
 * GetDeliveryDiscountsUseCase is also taken by
 * CalculateDeliveryDateDiscountCategoryUseCase_Factory, and GetDeliveryDatesUseCase by
 * GetDeliveryDateDiscountCategoryUseCase_Factory. Whether they share one instance depends on how
 * those providers are scoped.
 */
package com.zendemex.androidapp.domain.deliveryheader.state;

import com.zendemex.androidapp.domain.delivery.deliverytab.GetDeliveryDiscountsUseCase;
import com.zendemex.androidapp.domain.delivery.discountawareness.IsDiscountAwarenessActiveWeekEnabledUseCase;
import com.zendemex.androidapp.domain.repository.SubscriptionRepository;
import com.zendemex.androidapp.domain.subscription.GetDeliveryDatesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDiscountedDeliveryDatesUseCase_Factory implements Factory<GetDiscountedDeliveryDatesUseCase> {
  /**
   * Set once in the constructor and never reassigned; a null provider is only noticed when get()
   * dereferences it.
   */
  private final Provider<IsDiscountAwarenessActiveWeekEnabledUseCase> isDiscountAwarenessActiveWeekEnabledUseCaseProvider;

  private final Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider;

  private final Provider<GetDeliveryDiscountsUseCase> getDeliveryDiscountsUseCaseProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public GetDiscountedDeliveryDatesUseCase_Factory(
      Provider<IsDiscountAwarenessActiveWeekEnabledUseCase> isDiscountAwarenessActiveWeekEnabledUseCaseProvider,
      Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider,
      Provider<GetDeliveryDiscountsUseCase> getDeliveryDiscountsUseCaseProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.isDiscountAwarenessActiveWeekEnabledUseCaseProvider = isDiscountAwarenessActiveWeekEnabledUseCaseProvider;
    this.getDeliveryDatesUseCaseProvider = getDeliveryDatesUseCaseProvider;
    this.getDeliveryDiscountsUseCaseProvider = getDeliveryDiscountsUseCaseProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  /**
   * Returns a new GetDiscountedDeliveryDatesUseCase per call; if the first provider throws, the
   * other three are never queried.
   */
  @Override
  public GetDiscountedDeliveryDatesUseCase get() {
    return newInstance(isDiscountAwarenessActiveWeekEnabledUseCaseProvider.get(), getDeliveryDatesUseCaseProvider.get(), getDeliveryDiscountsUseCaseProvider.get(), subscriptionRepositoryProvider.get());
  }

  /**
   * Static route to the constructor, with the same argument order.
   */
  public static GetDiscountedDeliveryDatesUseCase_Factory create(
      Provider<IsDiscountAwarenessActiveWeekEnabledUseCase> isDiscountAwarenessActiveWeekEnabledUseCaseProvider,
      Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider,
      Provider<GetDeliveryDiscountsUseCase> getDeliveryDiscountsUseCaseProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new GetDiscountedDeliveryDatesUseCase_Factory(isDiscountAwarenessActiveWeekEnabledUseCaseProvider, getDeliveryDatesUseCaseProvider, getDeliveryDiscountsUseCaseProvider, subscriptionRepositoryProvider);
  }

  /**
   * Takes ready instances, so the use case can be built with no provider involved; the arguments
   * go to the constructor unchanged.
   */
  public static GetDiscountedDeliveryDatesUseCase newInstance(
      IsDiscountAwarenessActiveWeekEnabledUseCase isDiscountAwarenessActiveWeekEnabledUseCase,
      GetDeliveryDatesUseCase getDeliveryDatesUseCase,
      GetDeliveryDiscountsUseCase getDeliveryDiscountsUseCase,
      SubscriptionRepository subscriptionRepository) {
    return new GetDiscountedDeliveryDatesUseCase(isDiscountAwarenessActiveWeekEnabledUseCase, getDeliveryDatesUseCase, getDeliveryDiscountsUseCase, subscriptionRepository);
  }
}
