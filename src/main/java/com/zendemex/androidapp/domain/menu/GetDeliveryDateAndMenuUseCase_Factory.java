/*
 * Supplies GetDeliveryDateAndMenuUseCase objects to Dagger from two other use cases, one for the
 * delivery date and GetMenuUseCase for the menu. create stores the two Providers, and get()
 * resolves both and passes them to newInstance, which constructs the combined use case.
 */
package com.zendemex.androidapp.domain.menu;

import com.zendemex.androidapp.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.androidapp.domain.menu.bff.usecase.GetMenuUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryDateAndMenuUseCase_Factory implements Factory<GetDeliveryDateAndMenuUseCase> {
  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  public GetDeliveryDateAndMenuUseCase_Factory(
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider) {
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
  }

  @Override
  public GetDeliveryDateAndMenuUseCase get() {
    return newInstance(getDeliveryDateUseCaseProvider.get(), getMenuUseCaseProvider.get());
  }

  public static GetDeliveryDateAndMenuUseCase_Factory create(
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider) {
    return new GetDeliveryDateAndMenuUseCase_Factory(getDeliveryDateUseCaseProvider, getMenuUseCaseProvider);
  }

  /**
   * Static so callers holding ready dependencies can build the use case without any Provider;
   * get() goes through this same method, so the constructor call lives in one place.
   */
  public static GetDeliveryDateAndMenuUseCase newInstance(
      GetDeliveryDateUseCase getDeliveryDateUseCase, GetMenuUseCase getMenuUseCase) {
    return new GetDeliveryDateAndMenuUseCase(getDeliveryDateUseCase, getMenuUseCase);
  }
}
