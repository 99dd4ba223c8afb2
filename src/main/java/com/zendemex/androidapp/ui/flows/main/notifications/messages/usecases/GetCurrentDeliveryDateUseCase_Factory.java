/*
 * Supplies GetCurrentDeliveryDateUseCase instances by wrapping a Provider of
 * GetDeliveryDateUseCase. create() builds the factory, and get() asks the provider for a
 * dependency and hands it to newInstance, which calls the constructor.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages.usecases;

import com.zendemex.androidapp.domain.delivery.GetDeliveryDateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentDeliveryDateUseCase_Factory implements Factory<GetCurrentDeliveryDateUseCase> {
  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  public GetCurrentDeliveryDateUseCase_Factory(
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider) {
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
  }

  @Override
  public GetCurrentDeliveryDateUseCase get() {
    return newInstance(getDeliveryDateUseCaseProvider.get());
  }

  public static GetCurrentDeliveryDateUseCase_Factory create(
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider) {
    return new GetCurrentDeliveryDateUseCase_Factory(getDeliveryDateUseCaseProvider);
  }

  /**
   * Callers that already hold a GetDeliveryDateUseCase can call this directly and skip the
   * provider; it always returns a newly constructed object.
   */
  public static GetCurrentDeliveryDateUseCase newInstance(
      GetDeliveryDateUseCase getDeliveryDateUseCase) {
    return new GetCurrentDeliveryDateUseCase(getDeliveryDateUseCase);
  }
}
