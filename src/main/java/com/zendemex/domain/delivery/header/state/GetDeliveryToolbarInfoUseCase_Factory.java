/*
 * Produces GetDeliveryToolbarInfoUseCase instances through Dagger's Factory interface from one
 * stored provider of GetDeliveryStatusUseCase. get() resolves that provider and hands the result
 * to newInstance, which invokes the constructor.
 */
package com.zendemex.domain.delivery.header.state;

import com.zendemex.domain.delivery.status.GetDeliveryStatusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryToolbarInfoUseCase_Factory implements Factory<GetDeliveryToolbarInfoUseCase> {
  private final Provider<GetDeliveryStatusUseCase> getDeliveryStatusUseCaseProvider;

  public GetDeliveryToolbarInfoUseCase_Factory(
      Provider<GetDeliveryStatusUseCase> getDeliveryStatusUseCaseProvider) {
    this.getDeliveryStatusUseCaseProvider = getDeliveryStatusUseCaseProvider;
  }

  @Override
  public GetDeliveryToolbarInfoUseCase get() {
    // Resolves the provider on every call and builds a fresh use case, so this factory caches
    // nothing.
    return newInstance(getDeliveryStatusUseCaseProvider.get());
  }

  public static GetDeliveryToolbarInfoUseCase_Factory create(
      Provider<GetDeliveryStatusUseCase> getDeliveryStatusUseCaseProvider) {
    return new GetDeliveryToolbarInfoUseCase_Factory(getDeliveryStatusUseCaseProvider);
  }

  public static GetDeliveryToolbarInfoUseCase newInstance(
      GetDeliveryStatusUseCase getDeliveryStatusUseCase) {
    return new GetDeliveryToolbarInfoUseCase(getDeliveryStatusUseCase);
  }
}
