/*
 * Builds GetDeliveryDateAndMenuByWeekUseCase objects from a single-delivery-date use case and a
 * by-week menu use case. create stores one provider for each, and get resolves them in that order
 * and hands them to newInstance. Within this factory, newInstance is the only place that calls the
 * constructor, so any change to the constructor's parameters must be mirrored in get and create.
 */
package com.zendemex.androidapp.domain.menu;

import com.zendemex.androidapp.domain.delivery.GetDeliveryDateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryDateAndMenuByWeekUseCase_Factory implements Factory<GetDeliveryDateAndMenuByWeekUseCase> {
  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  private final Provider<GetMenuByWeekUseCase> getMenuByWeekUseCaseProvider;

  public GetDeliveryDateAndMenuByWeekUseCase_Factory(
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetMenuByWeekUseCase> getMenuByWeekUseCaseProvider) {
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
    this.getMenuByWeekUseCaseProvider = getMenuByWeekUseCaseProvider;
  }

  @Override
  public GetDeliveryDateAndMenuByWeekUseCase get() {
    // Both providers are resolved on every call, and nothing is cached in this factory.
    return newInstance(getDeliveryDateUseCaseProvider.get(), getMenuByWeekUseCaseProvider.get());
  }

  public static GetDeliveryDateAndMenuByWeekUseCase_Factory create(
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetMenuByWeekUseCase> getMenuByWeekUseCaseProvider) {
    return new GetDeliveryDateAndMenuByWeekUseCase_Factory(getDeliveryDateUseCaseProvider,
        getMenuByWeekUseCaseProvider);
  }

  public static GetDeliveryDateAndMenuByWeekUseCase newInstance(
      GetDeliveryDateUseCase getDeliveryDateUseCase, GetMenuByWeekUseCase getMenuByWeekUseCase) {
    return new GetDeliveryDateAndMenuByWeekUseCase(getDeliveryDateUseCase, getMenuByWeekUseCase);
  }
}
