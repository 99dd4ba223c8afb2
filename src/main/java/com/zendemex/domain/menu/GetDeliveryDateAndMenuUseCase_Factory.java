/*
 * Creates GetDeliveryDateAndMenuUseCase by pairing a GetDeliveryDateUseCase with a GetMenuUseCase.
 * get() resolves both providers when it is called, not when the factory is built, and then
 * delegates to newInstance.
 */
package com.zendemex.domain.menu;

import com.zendemex.domain.delivery.GetDeliveryDateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryDateAndMenuUseCase_Factory implements Factory<GetDeliveryDateAndMenuUseCase> {
  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  public GetDeliveryDateAndMenuUseCase_Factory(Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider) {
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
  }

  @Override
  public GetDeliveryDateAndMenuUseCase get() {
    // Delivery-date use case first, menu use case second, matching the constructor's parameter
    // order; each call builds a new use case.
    return newInstance(getDeliveryDateUseCaseProvider.get(), getMenuUseCaseProvider.get());
  }

  public static GetDeliveryDateAndMenuUseCase_Factory create(
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider) {
    return new GetDeliveryDateAndMenuUseCase_Factory(getDeliveryDateUseCaseProvider, getMenuUseCaseProvider);
  }

  public static GetDeliveryDateAndMenuUseCase newInstance(GetDeliveryDateUseCase getDeliveryDateUseCase,
      GetMenuUseCase getMenuUseCase) {
    return new GetDeliveryDateAndMenuUseCase(getDeliveryDateUseCase, getMenuUseCase);
  }
}
