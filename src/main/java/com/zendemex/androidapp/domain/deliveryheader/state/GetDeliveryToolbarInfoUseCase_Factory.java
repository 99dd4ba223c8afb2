/*
 * Supplies GetDeliveryToolbarInfoUseCase objects to Dagger, each built from the single
 * GetDeliveryStatusUseCase that the stored provider returns when get() is called.
 */
package com.zendemex.androidapp.domain.deliveryheader.state;

import com.zendemex.androidapp.domain.delivery.status.GetDeliveryStatusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryToolbarInfoUseCase_Factory implements Factory<GetDeliveryToolbarInfoUseCase> {
  private final Provider<GetDeliveryStatusUseCase> getDeliveryStatusUseCaseProvider;

  public GetDeliveryToolbarInfoUseCase_Factory(
      Provider<GetDeliveryStatusUseCase> getDeliveryStatusUseCaseProvider) {
    this.getDeliveryStatusUseCaseProvider = getDeliveryStatusUseCaseProvider;
  }

  /**
   * The status provider is read on every call rather than at construction, so a new toolbar use
   * case is made each time.
   */
  @Override
  public GetDeliveryToolbarInfoUseCase get() {
    return newInstance(getDeliveryStatusUseCaseProvider.get());
  }

  public static GetDeliveryToolbarInfoUseCase_Factory create(
      Provider<GetDeliveryStatusUseCase> getDeliveryStatusUseCaseProvider) {
    return new GetDeliveryToolbarInfoUseCase_Factory(getDeliveryStatusUseCaseProvider);
  }

  /**
   * Builds the use case without going through a provider.
   */
  public static GetDeliveryToolbarInfoUseCase newInstance(
      GetDeliveryStatusUseCase getDeliveryStatusUseCase) {
    return new GetDeliveryToolbarInfoUseCase(getDeliveryStatusUseCase);
  }
}
