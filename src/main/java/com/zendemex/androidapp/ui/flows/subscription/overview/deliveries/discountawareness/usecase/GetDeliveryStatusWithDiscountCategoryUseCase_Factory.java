/*
 * Builds GetDeliveryStatusWithDiscountCategoryUseCase objects for Dagger. It keeps one Provider
 * for each of the four constructor dependencies. The constructor, and the static create shortcut,
 * only store the providers, so nothing is resolved until get() runs. get() resolves all four
 * providers and hands the values to newInstance, which calls the use case constructor with them in
 * the same order. A caller that already holds the four dependencies can call newInstance directly.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.usecase;

import com.zendemex.androidapp.ui.flows.deliveryheader.usecase.GetDeliveryDateDiscountCategoryUseCase;
import com.zendemex.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.domain.delivery.status.GetDeliveryStatusUseCase;
import com.zendemex.domain.discount.awareness.IsDiscountAwarenessActiveWeekEnabledUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryStatusWithDiscountCategoryUseCase_Factory implements Factory<GetDeliveryStatusWithDiscountCategoryUseCase> {
  /**
   * Providers are stored without null checks, so a null provider fails with a NullPointerException
   * only when get() dereferences it.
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
    // Java evaluates arguments left to right, so the four providers are asked in field order. Each
    // call yields a new use case object, because newInstance always uses new. Whether the
    // dependencies themselves are shared depends on how their bindings are scoped.
    return newInstance(isDiscountAwarenessActiveWeekEnabledUseCaseProvider.get(), getDeliveryDateDiscountCategoryUseCaseProvider.get(), getDeliveryStatusUseCaseProvider.get(), getDeliveryDateUseCaseProvider.get());
  }

  public static GetDeliveryStatusWithDiscountCategoryUseCase_Factory create(
      Provider<IsDiscountAwarenessActiveWeekEnabledUseCase> isDiscountAwarenessActiveWeekEnabledUseCaseProvider,
      Provider<GetDeliveryDateDiscountCategoryUseCase> getDeliveryDateDiscountCategoryUseCaseProvider,
      Provider<GetDeliveryStatusUseCase> getDeliveryStatusUseCaseProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider) {
    // This static entry point does the same as calling the constructor and takes the four
    // providers in constructor order.
    return new GetDeliveryStatusWithDiscountCategoryUseCase_Factory(isDiscountAwarenessActiveWeekEnabledUseCaseProvider, getDeliveryDateDiscountCategoryUseCaseProvider, getDeliveryStatusUseCaseProvider, getDeliveryDateUseCaseProvider);
  }

  public static GetDeliveryStatusWithDiscountCategoryUseCase newInstance(
      IsDiscountAwarenessActiveWeekEnabledUseCase isDiscountAwarenessActiveWeekEnabledUseCase,
      GetDeliveryDateDiscountCategoryUseCase getDeliveryDateDiscountCategoryUseCase,
      GetDeliveryStatusUseCase getDeliveryStatusUseCase, GetDeliveryDateUseCase getDeliveryDateUseCase) {
    return new GetDeliveryStatusWithDiscountCategoryUseCase(isDiscountAwarenessActiveWeekEnabledUseCase, getDeliveryDateDiscountCategoryUseCase, getDeliveryStatusUseCase, getDeliveryDateUseCase);
  }
}
