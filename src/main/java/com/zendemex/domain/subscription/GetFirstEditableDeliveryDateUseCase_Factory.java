/*
 * Supplies GetFirstEditableDeliveryDateUseCase objects for Dagger from three providers: the
 * current-active-subscription use case, a DeliveryDateRepository and DateTimeUtils. Nothing is
 * resolved when the factory is made. get() asks each provider in argument order and passes the
 * results to newInstance, which constructs a new use case.
 */
package com.zendemex.domain.subscription;

import com.zendemex.calendar.DateTimeUtils;
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFirstEditableDeliveryDateUseCase_Factory implements Factory<GetFirstEditableDeliveryDateUseCase> {
  private final Provider<GetCurrentActiveSubscriptionUseCase> getCurrentActiveSubscriptionUseCaseProvider;

  private final Provider<DeliveryDateRepository> deliveryDateRepositoryProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public GetFirstEditableDeliveryDateUseCase_Factory(
      Provider<GetCurrentActiveSubscriptionUseCase> getCurrentActiveSubscriptionUseCaseProvider,
      Provider<DeliveryDateRepository> deliveryDateRepositoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.getCurrentActiveSubscriptionUseCaseProvider = getCurrentActiveSubscriptionUseCaseProvider;
    this.deliveryDateRepositoryProvider = deliveryDateRepositoryProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public GetFirstEditableDeliveryDateUseCase get() {
    // Resolution follows Java's left-to-right argument evaluation: the subscription use case
    // first, then the repository, then DateTimeUtils. If any provider throws, the call stops
    // before the use case is built.
    return newInstance(
        getCurrentActiveSubscriptionUseCaseProvider.get(),
        deliveryDateRepositoryProvider.get(),
        dateTimeUtilsProvider.get());
  }

  /**
   * Only wraps the three providers; it does not query them.
   */
  public static GetFirstEditableDeliveryDateUseCase_Factory create(
      Provider<GetCurrentActiveSubscriptionUseCase> getCurrentActiveSubscriptionUseCaseProvider,
      Provider<DeliveryDateRepository> deliveryDateRepositoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new GetFirstEditableDeliveryDateUseCase_Factory(
        getCurrentActiveSubscriptionUseCaseProvider,
        deliveryDateRepositoryProvider,
        dateTimeUtilsProvider);
  }

  /**
   * Takes already resolved dependencies in the same order as the constructor, so callers can build
   * the use case without providers.
   */
  public static GetFirstEditableDeliveryDateUseCase newInstance(
      GetCurrentActiveSubscriptionUseCase getCurrentActiveSubscriptionUseCase,
      DeliveryDateRepository deliveryDateRepository, DateTimeUtils dateTimeUtils) {
    return new GetFirstEditableDeliveryDateUseCase(getCurrentActiveSubscriptionUseCase, deliveryDateRepository, dateTimeUtils);
  }
}
