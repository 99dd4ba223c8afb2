/*
 * Builds GetOneOffChangeDeliveryDayUseCase objects from a subscription repository and a delivery
 * date repository, the same pair of dependencies that GetChangeDeliveryDayUseCase_Factory uses.
 * get() resolves both providers and passes them to newInstance, which calls the use case
 * constructor; create() wraps given providers in a new factory.
 */
package com.zendemex.androidapp.domain.experiment.manageweek;

import com.zendemex.androidapp.domain.repository.DeliveryDateRepository;
import com.zendemex.androidapp.domain.repository.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOneOffChangeDeliveryDayUseCase_Factory implements Factory<GetOneOffChangeDeliveryDayUseCase> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<DeliveryDateRepository> deliveryDateRepositoryProvider;

  public GetOneOffChangeDeliveryDayUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<DeliveryDateRepository> deliveryDateRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.deliveryDateRepositoryProvider = deliveryDateRepositoryProvider;
  }

  @Override
  public GetOneOffChangeDeliveryDayUseCase get() {
    // A new use case is built on each call, with the providers read in
    // subscription-then-delivery-date order.
    return newInstance(subscriptionRepositoryProvider.get(), deliveryDateRepositoryProvider.get());
  }

  public static GetOneOffChangeDeliveryDayUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<DeliveryDateRepository> deliveryDateRepositoryProvider) {
    return new GetOneOffChangeDeliveryDayUseCase_Factory(subscriptionRepositoryProvider, deliveryDateRepositoryProvider);
  }

  /**
   * Builds the use case straight from repositories already in hand, without providers.
   */
  public static GetOneOffChangeDeliveryDayUseCase newInstance(
      SubscriptionRepository subscriptionRepository, DeliveryDateRepository deliveryDateRepository) {
    return new GetOneOffChangeDeliveryDayUseCase(subscriptionRepository, deliveryDateRepository);
  }
}
