/*
 * Creates ReloadDeliveryDatesBySubscriptionUseCase from a single GetDeliveryDatesUseCase provider,
 * which is resolved again on every get() and passed straight to the constructor via newInstance.
 */
package com.zendemex.domain.menu;

import com.zendemex.domain.subscription.GetDeliveryDatesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReloadDeliveryDatesBySubscriptionUseCase_Factory implements Factory<ReloadDeliveryDatesBySubscriptionUseCase> {
  private final Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider;

  public ReloadDeliveryDatesBySubscriptionUseCase_Factory(
      Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider) {
    this.getDeliveryDatesUseCaseProvider = getDeliveryDatesUseCaseProvider;
  }

  @Override
  public ReloadDeliveryDatesBySubscriptionUseCase get() {
    // Each call returns a new use case. Whether the delivery-dates use case inside it is shared
    // depends only on what this provider returns.
    return newInstance(getDeliveryDatesUseCaseProvider.get());
  }

  public static ReloadDeliveryDatesBySubscriptionUseCase_Factory create(
      Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider) {
    return new ReloadDeliveryDatesBySubscriptionUseCase_Factory(getDeliveryDatesUseCaseProvider);
  }

  public static ReloadDeliveryDatesBySubscriptionUseCase newInstance(
      GetDeliveryDatesUseCase getDeliveryDatesUseCase) {
    return new ReloadDeliveryDatesBySubscriptionUseCase(getDeliveryDatesUseCase);
  }
}
