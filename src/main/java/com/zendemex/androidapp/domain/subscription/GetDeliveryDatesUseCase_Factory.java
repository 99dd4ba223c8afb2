/*
 * Produces GetDeliveryDatesUseCase objects from three providers: DateTimeUtils, the delivery date
 * repository and the max week count use case. The constructor or create() records the providers
 * and leaves them untouched until get(), which resolves them and hands them to newInstance.
 * newInstance can also be called directly with concrete objects, bypassing the providers.
 */
package com.zendemex.androidapp.domain.subscription;

import com.zendemex.androidapp.domain.delivery.GetMaxWeekCountOfDeliveriesUseCase;
import com.zendemex.androidapp.domain.repository.DeliveryDateRepository;
import com.zendemex.androidapp.util.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryDatesUseCase_Factory implements Factory<GetDeliveryDatesUseCase> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<DeliveryDateRepository> deliveryDateRepositoryProvider;

  private final Provider<GetMaxWeekCountOfDeliveriesUseCase> getMaxWeekCountOfDeliveriesUseCaseProvider;

  public GetDeliveryDatesUseCase_Factory(Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<DeliveryDateRepository> deliveryDateRepositoryProvider,
      Provider<GetMaxWeekCountOfDeliveriesUseCase> getMaxWeekCountOfDeliveriesUseCaseProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.deliveryDateRepositoryProvider = deliveryDateRepositoryProvider;
    this.getMaxWeekCountOfDeliveriesUseCaseProvider = getMaxWeekCountOfDeliveriesUseCaseProvider;
  }

  @Override
  public GetDeliveryDatesUseCase get() {
    // Resolution runs the date utilities first, then the repository, then the max week count use
    // case. Each call builds a new use case from those three values.
    return newInstance(dateTimeUtilsProvider.get(), deliveryDateRepositoryProvider.get(), getMaxWeekCountOfDeliveriesUseCaseProvider.get());
  }

  public static GetDeliveryDatesUseCase_Factory create(
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<DeliveryDateRepository> deliveryDateRepositoryProvider,
      Provider<GetMaxWeekCountOfDeliveriesUseCase> getMaxWeekCountOfDeliveriesUseCaseProvider) {
    return new GetDeliveryDatesUseCase_Factory(dateTimeUtilsProvider, deliveryDateRepositoryProvider, getMaxWeekCountOfDeliveriesUseCaseProvider);
  }

  /**
   * The argument order matches the use case constructor, and get() depends on that alignment.
   */
  public static GetDeliveryDatesUseCase newInstance(DateTimeUtils dateTimeUtils,
      DeliveryDateRepository deliveryDateRepository,
      GetMaxWeekCountOfDeliveriesUseCase getMaxWeekCountOfDeliveriesUseCase) {
    return new GetDeliveryDatesUseCase(dateTimeUtils, deliveryDateRepository, getMaxWeekCountOfDeliveriesUseCase);
  }
}
