/*
 * Supplies GetPreviewDataStep1 objects to Dagger from two providers, one for
 * GetDeliveryDateUseCase and one for GetMenuUseCase. The constructor only stores the providers.
 * get() asks each provider for an instance and passes both to newInstance(), which callers can
 * also use directly with objects they already have.
 */
package com.zendemex.androidapp.domain.menu.preview;

import com.zendemex.androidapp.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.androidapp.domain.menu.bff.usecase.GetMenuUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPreviewDataStep1_Factory implements Factory<GetPreviewDataStep1> {
  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  public GetPreviewDataStep1_Factory(Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider) {
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
  }

  @Override
  public GetPreviewDataStep1 get() {
    // Java evaluates arguments left to right, so on each call the delivery-date provider is asked
    // before the menu provider.
    return newInstance(getDeliveryDateUseCaseProvider.get(), getMenuUseCaseProvider.get());
  }

  public static GetPreviewDataStep1_Factory create(
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider) {
    return new GetPreviewDataStep1_Factory(getDeliveryDateUseCaseProvider, getMenuUseCaseProvider);
  }

  public static GetPreviewDataStep1 newInstance(GetDeliveryDateUseCase getDeliveryDateUseCase,
      GetMenuUseCase getMenuUseCase) {
    return new GetPreviewDataStep1(getDeliveryDateUseCase, getMenuUseCase);
  }
}
