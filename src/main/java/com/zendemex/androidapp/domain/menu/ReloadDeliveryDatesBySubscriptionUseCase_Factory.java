/*
 * Supplies ReloadDeliveryDatesBySubscriptionUseCase objects to Dagger from a
 * DeliveryDateRepository and GetDeliveryDatesUseCase. create and the constructor keep the two
 * Providers untouched, and get() resolves the repository first and the use case second, then
 * passes both to newInstance.
 */
package com.zendemex.androidapp.domain.menu;

import com.zendemex.androidapp.domain.repository.DeliveryDateRepository;
import com.zendemex.androidapp.domain.subscription.GetDeliveryDatesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReloadDeliveryDatesBySubscriptionUseCase_Factory implements Factory<ReloadDeliveryDatesBySubscriptionUseCase> {
  private final Provider<DeliveryDateRepository> deliveryDateRepositoryProvider;

  private final Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider;

  public ReloadDeliveryDatesBySubscriptionUseCase_Factory(
      Provider<DeliveryDateRepository> deliveryDateRepositoryProvider,
      Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider) {
    this.deliveryDateRepositoryProvider = deliveryDateRepositoryProvider;
    this.getDeliveryDatesUseCaseProvider = getDeliveryDatesUseCaseProvider;
  }

  @Override
  public ReloadDeliveryDatesBySubscriptionUseCase get() {
    // Resolution happens on every call, so each get() returns a freshly constructed use case; if
    // either Provider throws, no use case is built and the exception propagates to the caller.
    return newInstance(deliveryDateRepositoryProvider.get(), getDeliveryDatesUseCaseProvider.get());
  }

  public static ReloadDeliveryDatesBySubscriptionUseCase_Factory create(
      Provider<DeliveryDateRepository> deliveryDateRepositoryProvider,
      Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider) {
    return new ReloadDeliveryDatesBySubscriptionUseCase_Factory(deliveryDateRepositoryProvider, getDeliveryDatesUseCaseProvider);
  }

  /**
   * The one place the constructor is called, shared by get() and by callers that already hold both
   * dependencies.
   */
  public static ReloadDeliveryDatesBySubscriptionUseCase newInstance(
      DeliveryDateRepository deliveryDateRepository,
      GetDeliveryDatesUseCase getDeliveryDatesUseCase) {
    return new ReloadDeliveryDatesBySubscriptionUseCase(deliveryDateRepository, getDeliveryDatesUseCase);
  }
}
