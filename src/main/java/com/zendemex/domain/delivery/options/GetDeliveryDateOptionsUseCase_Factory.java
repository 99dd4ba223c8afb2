/*
 * Builds GetDeliveryDateOptionsUseCase objects through Dagger's Factory interface from two stored
 * providers, one for DeliveryDatesOptionsRepository and one for
 * GetMaxWeekCountOfDeliveriesUseCase. Construction only stores the providers. get() resolves both
 * and passes them to newInstance, which calls the use case constructor with the repository first
 * and the max-week-count use case second.
 */
package com.zendemex.domain.delivery.options;

import com.zendemex.domain.delivery.GetMaxWeekCountOfDeliveriesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryDateOptionsUseCase_Factory implements Factory<GetDeliveryDateOptionsUseCase> {
  private final Provider<DeliveryDatesOptionsRepository> deliveryDatesOptionsRepositoryProvider;

  private final Provider<GetMaxWeekCountOfDeliveriesUseCase> getMaxWeekCountOfDeliveriesUseCaseProvider;

  public GetDeliveryDateOptionsUseCase_Factory(
      Provider<DeliveryDatesOptionsRepository> deliveryDatesOptionsRepositoryProvider,
      Provider<GetMaxWeekCountOfDeliveriesUseCase> getMaxWeekCountOfDeliveriesUseCaseProvider) {
    this.deliveryDatesOptionsRepositoryProvider = deliveryDatesOptionsRepositoryProvider;
    this.getMaxWeekCountOfDeliveriesUseCaseProvider = getMaxWeekCountOfDeliveriesUseCaseProvider;
  }

  @Override
  public GetDeliveryDateOptionsUseCase get() {
    // Java evaluates arguments left to right, so on every call the repository provider is resolved
    // before the max-week-count provider, and a new use case is returned each time.
    return newInstance(deliveryDatesOptionsRepositoryProvider.get(), getMaxWeekCountOfDeliveriesUseCaseProvider.get());
  }

  public static GetDeliveryDateOptionsUseCase_Factory create(
      Provider<DeliveryDatesOptionsRepository> deliveryDatesOptionsRepositoryProvider,
      Provider<GetMaxWeekCountOfDeliveriesUseCase> getMaxWeekCountOfDeliveriesUseCaseProvider) {
    return new GetDeliveryDateOptionsUseCase_Factory(deliveryDatesOptionsRepositoryProvider, getMaxWeekCountOfDeliveriesUseCaseProvider);
  }

  public static GetDeliveryDateOptionsUseCase newInstance(
      DeliveryDatesOptionsRepository deliveryDatesOptionsRepository,
      GetMaxWeekCountOfDeliveriesUseCase getMaxWeekCountOfDeliveriesUseCase) {
    return new GetDeliveryDateOptionsUseCase(deliveryDatesOptionsRepository, getMaxWeekCountOfDeliveriesUseCase);
  }
}
