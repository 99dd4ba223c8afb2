/*
 * Supplies GetDeliveryDateOptionsByWeekUseCase objects via Dagger's Factory interface, built from
 * a stored provider of GetDeliveryDateOptionsUseCase that is resolved only when get() runs.
 */
package com.zendemex.domain.delivery.options;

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
    // Each call resolves the provider and constructs a new by-week use case; whether the wrapped
    // date-options use case is shared depends on that provider.
    return newInstance(getDeliveryDateOptionsUseCaseProvider.get());
  }

  public static GetDeliveryDateOptionsByWeekUseCase_Factory create(
      Provider<GetDeliveryDateOptionsUseCase> getDeliveryDateOptionsUseCaseProvider) {
    return new GetDeliveryDateOptionsByWeekUseCase_Factory(getDeliveryDateOptionsUseCaseProvider);
  }

  /**
   * Builds directly from an instance already in hand, skipping providers.
   */
  public static GetDeliveryDateOptionsByWeekUseCase newInstance(
      GetDeliveryDateOptionsUseCase getDeliveryDateOptionsUseCase) {
    return new GetDeliveryDateOptionsByWeekUseCase(getDeliveryDateOptionsUseCase);
  }
}
