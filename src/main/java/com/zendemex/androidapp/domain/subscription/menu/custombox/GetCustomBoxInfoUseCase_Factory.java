/*
 * Builds GetCustomBoxInfoUseCase objects from one Provider per constructor dependency. On each
 * get(), it takes a GetSubscriptionUseCase and a GetDeliveryDateUseCase from those providers and
 * passes both to newInstance, which calls the constructor. create() wraps a pair of providers in a
 * new factory, and newInstance builds the use case from objects the caller already holds.
 */
package com.zendemex.androidapp.domain.subscription.menu.custombox;

import com.zendemex.androidapp.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.androidapp.domain.subscription.GetSubscriptionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCustomBoxInfoUseCase_Factory implements Factory<GetCustomBoxInfoUseCase> {
  private final Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider;

  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  public GetCustomBoxInfoUseCase_Factory(Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider) {
    this.getSubscriptionUseCaseProvider = getSubscriptionUseCaseProvider;
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
  }

  @Override
  public GetCustomBoxInfoUseCase get() {
    // Each call asks both providers again and constructs a new use case, so whether the
    // dependencies are shared depends only on what the providers return.
    return newInstance(getSubscriptionUseCaseProvider.get(), getDeliveryDateUseCaseProvider.get());
  }

  public static GetCustomBoxInfoUseCase_Factory create(
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider) {
    return new GetCustomBoxInfoUseCase_Factory(getSubscriptionUseCaseProvider, getDeliveryDateUseCaseProvider);
  }

  public static GetCustomBoxInfoUseCase newInstance(GetSubscriptionUseCase getSubscriptionUseCase,
      GetDeliveryDateUseCase getDeliveryDateUseCase) {
    return new GetCustomBoxInfoUseCase(getSubscriptionUseCase, getDeliveryDateUseCase);
  }
}
