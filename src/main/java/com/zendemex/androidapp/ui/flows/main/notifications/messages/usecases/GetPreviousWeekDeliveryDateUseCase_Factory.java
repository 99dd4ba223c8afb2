/*
 * Produces GetPreviousWeekDeliveryDateUseCase objects from a Provider of GetDeliveryDateUseCase.
 * create() wraps the provider, and get() fetches a dependency from it and passes it through
 * newInstance to the constructor.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages.usecases;

import com.zendemex.androidapp.domain.delivery.GetDeliveryDateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPreviousWeekDeliveryDateUseCase_Factory implements Factory<GetPreviousWeekDeliveryDateUseCase> {
  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  public GetPreviousWeekDeliveryDateUseCase_Factory(
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider) {
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
  }

  @Override
  public GetPreviousWeekDeliveryDateUseCase get() {
    // The provider is asked on every call, and the use case returned is always newly constructed,
    // even if the provider hands back a shared dependency.
    return newInstance(getDeliveryDateUseCaseProvider.get());
  }

  public static GetPreviousWeekDeliveryDateUseCase_Factory create(
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider) {
    return new GetPreviousWeekDeliveryDateUseCase_Factory(getDeliveryDateUseCaseProvider);
  }

  public static GetPreviousWeekDeliveryDateUseCase newInstance(
      GetDeliveryDateUseCase getDeliveryDateUseCase) {
    return new GetPreviousWeekDeliveryDateUseCase(getDeliveryDateUseCase);
  }
}
