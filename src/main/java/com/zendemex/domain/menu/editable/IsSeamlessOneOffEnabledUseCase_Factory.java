/*
 * Builds IsSeamlessOneOffEnabledUseCase objects for Dagger from a subscription use case provider
 * and a delivery date use case provider. The factory keeps both providers from construction. Each
 * get() call asks both providers for a value and passes the results to newInstance, which calls
 * the use case constructor.
 */
package com.zendemex.domain.menu.editable;

import com.zendemex.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.domain.subscription.GetSubscriptionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsSeamlessOneOffEnabledUseCase_Factory implements Factory<IsSeamlessOneOffEnabledUseCase> {
  private final Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider;

  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  public IsSeamlessOneOffEnabledUseCase_Factory(
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider) {
    this.getSubscriptionUseCaseProvider = getSubscriptionUseCaseProvider;
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
  }

  @Override
  public IsSeamlessOneOffEnabledUseCase get() {
    // Java evaluates arguments left to right, so the subscription provider is queried before the
    // delivery date provider on every call. This factory caches no use case between calls.
    return newInstance(getSubscriptionUseCaseProvider.get(), getDeliveryDateUseCaseProvider.get());
  }

  public static IsSeamlessOneOffEnabledUseCase_Factory create(
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider) {
    return new IsSeamlessOneOffEnabledUseCase_Factory(
        getSubscriptionUseCaseProvider, getDeliveryDateUseCaseProvider);
  }

  public static IsSeamlessOneOffEnabledUseCase newInstance(
      GetSubscriptionUseCase getSubscriptionUseCase,
      GetDeliveryDateUseCase getDeliveryDateUseCase) {
    // The argument order must match the use case constructor: subscription first, then delivery
    // date.
    return new IsSeamlessOneOffEnabledUseCase(getSubscriptionUseCase, getDeliveryDateUseCase);
  }
}
