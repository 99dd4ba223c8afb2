/*
 * Produces GetDeliveryOptionByHandleUseCase instances through Dagger's Factory interface, wrapping
 * one stored provider of GetDeliveryDateOptionsUseCase that get() resolves on demand.
 */
package com.zendemex.domain.delivery.options;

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
    // A new use case is constructed per call; the provider is asked again each time rather than
    // remembered here.
    return newInstance(getDeliveryDateOptionsUseCaseProvider.get());
  }

  public static GetDeliveryOptionByHandleUseCase_Factory create(
      Provider<GetDeliveryDateOptionsUseCase> getDeliveryDateOptionsUseCaseProvider) {
    return new GetDeliveryOptionByHandleUseCase_Factory(getDeliveryDateOptionsUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold the dependency.
   */
  public static GetDeliveryOptionByHandleUseCase newInstance(
      GetDeliveryDateOptionsUseCase getDeliveryDateOptionsUseCase) {
    return new GetDeliveryOptionByHandleUseCase(getDeliveryDateOptionsUseCase);
  }
}
