/*
 * Produces GetDeliveryInfoUseCase by combining three other use cases: GetDeliveryDateUseCase,
 * GetMenuUseCase from the menu package, and HasDeliveryTrackingUseCase. get() resolves the three
 * providers in that order and forwards the results to newInstance. create and the constructor only
 * store the providers.
 */
package com.zendemex.androidapp.domain.delivery;

import com.zendemex.androidapp.domain.menu.bff.usecase.GetMenuUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryInfoUseCase_Factory implements Factory<GetDeliveryInfoUseCase> {
  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<HasDeliveryTrackingUseCase> hasDeliveryTrackingUseCaseProvider;

  public GetDeliveryInfoUseCase_Factory(
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<HasDeliveryTrackingUseCase> hasDeliveryTrackingUseCaseProvider) {
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.hasDeliveryTrackingUseCaseProvider = hasDeliveryTrackingUseCaseProvider;
  }

  @Override
  public GetDeliveryInfoUseCase get() {
    // Each call returns a new GetDeliveryInfoUseCase. Whether the three inner use cases are shared
    // between calls depends only on how their providers are bound.
    return newInstance(getDeliveryDateUseCaseProvider.get(), getMenuUseCaseProvider.get(), hasDeliveryTrackingUseCaseProvider.get());
  }

  public static GetDeliveryInfoUseCase_Factory create(
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<HasDeliveryTrackingUseCase> hasDeliveryTrackingUseCaseProvider) {
    return new GetDeliveryInfoUseCase_Factory(getDeliveryDateUseCaseProvider, getMenuUseCaseProvider, hasDeliveryTrackingUseCaseProvider);
  }

  public static GetDeliveryInfoUseCase newInstance(GetDeliveryDateUseCase getDeliveryDateUseCase,
      GetMenuUseCase getMenuUseCase, HasDeliveryTrackingUseCase hasDeliveryTrackingUseCase) {
    return new GetDeliveryInfoUseCase(getDeliveryDateUseCase, getMenuUseCase, hasDeliveryTrackingUseCase);
  }
}
