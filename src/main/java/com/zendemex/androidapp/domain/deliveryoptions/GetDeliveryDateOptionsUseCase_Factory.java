/*
 * Builds GetDeliveryDateOptionsUseCase objects for Dagger. The constructor stores three providers,
 * and get() resolves each of them and hands the results to newInstance, which calls the use case
 * constructor. create() is the static entry point that wraps given providers in a new factory.
 * newInstance() lets callers that already hold the dependencies build the use case directly. The
 * stored providers are the only state, and each get() yields a fresh use case.
 */
package com.zendemex.androidapp.domain.deliveryoptions;

import com.zendemex.androidapp.domain.delivery.GetMaxWeekCountOfDeliveriesUseCase;
import com.zendemex.androidapp.domain.deliveryoptions.mappers.DeliveryDateOptionsMapper;
import com.zendemex.androidapp.domain.repository.DeliveryDatesOptionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryDateOptionsUseCase_Factory implements Factory<GetDeliveryDateOptionsUseCase> {
  private final Provider<DeliveryDatesOptionsRepository> deliveryDatesOptionsRepositoryProvider;

  private final Provider<DeliveryDateOptionsMapper> deliveryDateOptionsMapperProvider;

  private final Provider<GetMaxWeekCountOfDeliveriesUseCase> getMaxWeekCountOfDeliveriesUseCaseProvider;

  public GetDeliveryDateOptionsUseCase_Factory(
      Provider<DeliveryDatesOptionsRepository> deliveryDatesOptionsRepositoryProvider,
      Provider<DeliveryDateOptionsMapper> deliveryDateOptionsMapperProvider,
      Provider<GetMaxWeekCountOfDeliveriesUseCase> getMaxWeekCountOfDeliveriesUseCaseProvider) {
    this.deliveryDatesOptionsRepositoryProvider = deliveryDatesOptionsRepositoryProvider;
    this.deliveryDateOptionsMapperProvider = deliveryDateOptionsMapperProvider;
    this.getMaxWeekCountOfDeliveriesUseCaseProvider = getMaxWeekCountOfDeliveriesUseCaseProvider;
  }

  @Override
  public GetDeliveryDateOptionsUseCase get() {
    // Providers are resolved at every call rather than once in the constructor, in the order
    // repository, mapper, then max-week-count use case, so whether the arguments are shared
    // instances depends only on how those providers are bound.
    return newInstance(deliveryDatesOptionsRepositoryProvider.get(), deliveryDateOptionsMapperProvider.get(), getMaxWeekCountOfDeliveriesUseCaseProvider.get());
  }

  /**
   * This factory keeps per-instance provider fields, so each create call allocates a new factory
   * rather than returning a shared one.
   */
  public static GetDeliveryDateOptionsUseCase_Factory create(
      Provider<DeliveryDatesOptionsRepository> deliveryDatesOptionsRepositoryProvider,
      Provider<DeliveryDateOptionsMapper> deliveryDateOptionsMapperProvider,
      Provider<GetMaxWeekCountOfDeliveriesUseCase> getMaxWeekCountOfDeliveriesUseCaseProvider) {
    return new GetDeliveryDateOptionsUseCase_Factory(deliveryDatesOptionsRepositoryProvider, deliveryDateOptionsMapperProvider, getMaxWeekCountOfDeliveriesUseCaseProvider);
  }

  /**
   * Argument order must match the use case constructor, and get() passes its provider results in
   * that same order.
   */
  public static GetDeliveryDateOptionsUseCase newInstance(
      DeliveryDatesOptionsRepository deliveryDatesOptionsRepository,
      DeliveryDateOptionsMapper deliveryDateOptionsMapper,
      GetMaxWeekCountOfDeliveriesUseCase getMaxWeekCountOfDeliveriesUseCase) {
    return new GetDeliveryDateOptionsUseCase(deliveryDatesOptionsRepository, deliveryDateOptionsMapper, getMaxWeekCountOfDeliveriesUseCase);
  }
}
