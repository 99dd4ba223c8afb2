/*
 * Builds GetDeliveryOptionByHandleUseCase objects from a Provider of
 * GetDeliveryDateOptionsUseCase, the same dependency the by-week factory takes. The provider is
 * only held until get() asks it for a value and passes that value to newInstance.
 */
package com.zendemex.androidapp.domain.settings.deliveryoptions;

import com.zendemex.androidapp.domain.deliveryoptions.GetDeliveryDateOptionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryOptionByHandleUseCase_Factory implements Factory<GetDeliveryOptionByHandleUseCase> {
  private final Provider<GetDeliveryDateOptionsUseCase> getDeliveryDateOptionsUseCaseProvider;

  public GetDeliveryOptionByHandleUseCase_Factory(
      Provider<GetDeliveryDateOptionsUseCase> getDeliveryDateOptionsUseCaseProvider) {
    this.getDeliveryDateOptionsUseCaseProvider = getDeliveryDateOptionsUseCaseProvider;
  }

  @Override
  public GetDeliveryOptionByHandleUseCase get() {
    // Each call resolves the provider again and constructs a new use case, and no instance is kept
    // here between calls.
    return newInstance(getDeliveryDateOptionsUseCaseProvider.get());
  }

  public static GetDeliveryOptionByHandleUseCase_Factory create(
      Provider<GetDeliveryDateOptionsUseCase> getDeliveryDateOptionsUseCaseProvider) {
    return new GetDeliveryOptionByHandleUseCase_Factory(getDeliveryDateOptionsUseCaseProvider);
  }

  public static GetDeliveryOptionByHandleUseCase newInstance(
      GetDeliveryDateOptionsUseCase getDeliveryDateOptionsUseCase) {
    return new GetDeliveryOptionByHandleUseCase(getDeliveryDateOptionsUseCase);
  }
}
