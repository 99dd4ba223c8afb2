/*
 * Supplies GetDeliveryDateOptionsByWeekUseCase instances through Dagger's Factory contract. The
 * single provider is stored at construction. Each get() call resolves that provider and hands the
 * result to newInstance, which runs the use case constructor. create() and the public constructor
 * only store the provider, so nothing is resolved until get() runs.
 */
package com.zendemex.androidapp.domain.settings.deliverydateoptions;

import com.zendemex.androidapp.domain.deliveryoptions.GetDeliveryDateOptionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryDateOptionsByWeekUseCase_Factory implements Factory<GetDeliveryDateOptionsByWeekUseCase> {
  private final Provider<GetDeliveryDateOptionsUseCase> getDeliveryDateOptionsUseCaseProvider;

  public GetDeliveryDateOptionsByWeekUseCase_Factory(
      Provider<GetDeliveryDateOptionsUseCase> getDeliveryDateOptionsUseCaseProvider) {
    this.getDeliveryDateOptionsUseCaseProvider = getDeliveryDateOptionsUseCaseProvider;
  }

  @Override
  public GetDeliveryDateOptionsByWeekUseCase get() {
    // Builds a new use case on every call, because this class keeps no cached instance between
    // calls.
    return newInstance(getDeliveryDateOptionsUseCaseProvider.get());
  }

  public static GetDeliveryDateOptionsByWeekUseCase_Factory create(
      Provider<GetDeliveryDateOptionsUseCase> getDeliveryDateOptionsUseCaseProvider) {
    return new GetDeliveryDateOptionsByWeekUseCase_Factory(getDeliveryDateOptionsUseCaseProvider);
  }

  public static GetDeliveryDateOptionsByWeekUseCase newInstance(
      GetDeliveryDateOptionsUseCase getDeliveryDateOptionsUseCase) {
    return new GetDeliveryDateOptionsByWeekUseCase(getDeliveryDateOptionsUseCase);
  }
}
