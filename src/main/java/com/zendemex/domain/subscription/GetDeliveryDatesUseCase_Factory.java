/*
 * Supplies GetDeliveryDatesUseCase objects for Dagger from three providers: a DeliveryRangeHelper,
 * a DeliveryDateRepository and a GetMaxWeekCountOfDeliveriesUseCase. The constructor and create()
 * only store the providers. get() resolves all three and hands them to newInstance, which passes
 * them by position to the use case constructor.
 */
package com.zendemex.domain.subscription;

import com.zendemex.domain.delivery.GetMaxWeekCountOfDeliveriesUseCase;
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryDatesUseCase_Factory implements Factory<GetDeliveryDatesUseCase> {
  private final Provider<DeliveryRangeHelper> deliveryRangeHelperProvider;

  private final Provider<DeliveryDateRepository> deliveryDateRepositoryProvider;

  private final Provider<GetMaxWeekCountOfDeliveriesUseCase> getMaxWeekCountOfDeliveriesUseCaseProvider;

  public GetDeliveryDatesUseCase_Factory(
      Provider<DeliveryRangeHelper> deliveryRangeHelperProvider,
      Provider<DeliveryDateRepository> deliveryDateRepositoryProvider,
      Provider<GetMaxWeekCountOfDeliveriesUseCase> getMaxWeekCountOfDeliveriesUseCaseProvider) {
    this.deliveryRangeHelperProvider = deliveryRangeHelperProvider;
    this.deliveryDateRepositoryProvider = deliveryDateRepositoryProvider;
    this.getMaxWeekCountOfDeliveriesUseCaseProvider = getMaxWeekCountOfDeliveriesUseCaseProvider;
  }

  @Override
  public GetDeliveryDatesUseCase get() {
    // Java evaluates the arguments left to right, so the range helper is resolved first, then the
    // repository, then the max-week-count use case. Every call yields a new use case.
    return newInstance(
        deliveryRangeHelperProvider.get(),
        deliveryDateRepositoryProvider.get(),
        getMaxWeekCountOfDeliveriesUseCaseProvider.get());
  }

  public static GetDeliveryDatesUseCase_Factory create(
      Provider<DeliveryRangeHelper> deliveryRangeHelperProvider,
      Provider<DeliveryDateRepository> deliveryDateRepositoryProvider,
      Provider<GetMaxWeekCountOfDeliveriesUseCase> getMaxWeekCountOfDeliveriesUseCaseProvider) {
    return new GetDeliveryDatesUseCase_Factory(
        deliveryRangeHelperProvider,
        deliveryDateRepositoryProvider,
        getMaxWeekCountOfDeliveriesUseCaseProvider);
  }

  /**
   * The parameters must stay in the same order as the use case constructor's. Callers that hold
   * all three dependencies can build the use case here without providers.
   */
  public static GetDeliveryDatesUseCase newInstance(DeliveryRangeHelper deliveryRangeHelper,
      DeliveryDateRepository deliveryDateRepository,
      GetMaxWeekCountOfDeliveriesUseCase getMaxWeekCountOfDeliveriesUseCase) {
    return new GetDeliveryDatesUseCase(deliveryRangeHelper, deliveryDateRepository, getMaxWeekCountOfDeliveriesUseCase);
  }
}
