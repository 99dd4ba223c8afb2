/*
 * Creates GetDeliveryStatusWithDiscountCategoryUseCase from four dependencies:
 * IsDiscountAwarenessActiveWeekEnabledUseCase, GetDeliveryDateDiscountCategoryUseCase,
 * GetDeliveryStatusUseCase and GetDeliveryDateUseCase. The first of these is what
 * IsDiscountAwarenessActiveWeekEnabledUseCase_Factory builds, so the two factories can be chained.
 * The constructor and create() leave the providers untouched. Only get() resolves them, once each
 * per call, and forwards them to newInstance.
 */
package com.zendemex.androidapp.domain.delivery.discountawareness;

import com.zendemex.androidapp.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.androidapp.domain.delivery.status.GetDeliveryStatusUseCase;
import com.zendemex.androidapp.domain.deliveryheader.state.GetDeliveryDateDiscountCategoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryStatusWithDiscountCategoryUseCase_Factory implements Factory<GetDeliveryStatusWithDiscountCategoryUseCase> {
  /**
   * Held as a Provider rather than as an instance, so the use case is looked up only when get()
   * runs and not when the factory is created.
   */
  private final Provider<IsDiscountAwarenessActiveWeekEnabledUseCase> isDiscountAwarenessActiveWeekEnabledUseCaseProvider;

  private final Provider<GetDeliveryDateDiscountCategoryUseCase> getDeliveryDateDiscountCategoryUseCaseProvider;

  private final Provider<GetDeliveryStatusUseCase> getDeliveryStatusUseCaseProvider;

  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  public GetDeliveryStatusWithDiscountCategoryUseCase_Factory(
      Provider<IsDiscountAwarenessActiveWeekEnabledUseCase> isDiscountAwarenessActiveWeekEnabledUseCaseProvider,
      Provider<GetDeliveryDateDiscountCategoryUseCase> getDeliveryDateDiscountCategoryUseCaseProvider,
      Provider<GetDeliveryStatusUseCase> getDeliveryStatusUseCaseProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider) {
    this.isDiscountAwarenessActiveWeekEnabledUseCaseProvider = isDiscountAwarenessActiveWeekEnabledUseCaseProvider;
    this.getDeliveryDateDiscountCategoryUseCaseProvider = getDeliveryDateDiscountCategoryUseCaseProvider;
    this.getDeliveryStatusUseCaseProvider = getDeliveryStatusUseCaseProvider;
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
  }

  @Override
  public GetDeliveryStatusWithDiscountCategoryUseCase get() {
    // All four providers are called left to right in parameter order, each exactly once. If one
    // throws, the providers after it are not called and no use case is built.
    return newInstance(
        isDiscountAwarenessActiveWeekEnabledUseCaseProvider.get(),
        getDeliveryDateDiscountCategoryUseCaseProvider.get(),
        getDeliveryStatusUseCaseProvider.get(),
        getDeliveryDateUseCaseProvider.get());
  }

  public static GetDeliveryStatusWithDiscountCategoryUseCase_Factory create(
      Provider<IsDiscountAwarenessActiveWeekEnabledUseCase> isDiscountAwarenessActiveWeekEnabledUseCaseProvider,
      Provider<GetDeliveryDateDiscountCategoryUseCase> getDeliveryDateDiscountCategoryUseCaseProvider,
      Provider<GetDeliveryStatusUseCase> getDeliveryStatusUseCaseProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider) {
    return new GetDeliveryStatusWithDiscountCategoryUseCase_Factory(
        isDiscountAwarenessActiveWeekEnabledUseCaseProvider,
        getDeliveryDateDiscountCategoryUseCaseProvider,
        getDeliveryStatusUseCaseProvider,
        getDeliveryDateUseCaseProvider);
  }

  /**
   * Lets callers that already hold all four dependencies build the use case without any provider;
   * every call yields a new object.
   */
  public static GetDeliveryStatusWithDiscountCategoryUseCase newInstance(
      IsDiscountAwarenessActiveWeekEnabledUseCase isDiscountAwarenessActiveWeekEnabledUseCase,
      GetDeliveryDateDiscountCategoryUseCase getDeliveryDateDiscountCategoryUseCase,
      GetDeliveryStatusUseCase getDeliveryStatusUseCase,
      GetDeliveryDateUseCase getDeliveryDateUseCase) {
    return new GetDeliveryStatusWithDiscountCategoryUseCase(isDiscountAwarenessActiveWeekEnabledUseCase, getDeliveryDateDiscountCategoryUseCase, getDeliveryStatusUseCase, getDeliveryDateUseCase);
  }
}
