/*
 * Builds GetChangeDeliveryDayUseCase objects from a subscription repository and a delivery date
 * repository. get() reads both providers and passes the results to newInstance, which calls the
 * use case constructor; create() wraps given providers in a new factory.
 */
package com.zendemex.androidapp.domain.experiment.manageweek;

import com.zendemex.androidapp.domain.repository.DeliveryDateRepository;
import com.zendemex.androidapp.domain.repository.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChangeDeliveryDayUseCase_Factory implements Factory<GetChangeDeliveryDayUseCase> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<DeliveryDateRepository> deliveryDateRepositoryProvider;

  public GetChangeDeliveryDayUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<DeliveryDateRepository> deliveryDateRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.deliveryDateRepositoryProvider = deliveryDateRepositoryProvider;
  }

  @Override
  public GetChangeDeliveryDayUseCase get() {
    // Both providers are read on every call, subscription first, so each new use case gets their
    // current instances.
    return newInstance(subscriptionRepositoryProvider.get(), deliveryDateRepositoryProvider.get());
  }

  public static GetChangeDeliveryDayUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<DeliveryDateRepository> deliveryDateRepositoryProvider) {
    return new GetChangeDeliveryDayUseCase_Factory(subscriptionRepositoryProvider, deliveryDateRepositoryProvider);
  }

  /**
   * Takes the repositories directly, bypassing the providers, for callers that already hold them.
   */
  public static GetChangeDeliveryDayUseCase newInstance(
      SubscriptionRepository subscriptionRepository, DeliveryDateRepository deliveryDateRepository) {
    return new GetChangeDeliveryDayUseCase(subscriptionRepository, deliveryDateRepository);
  }
}
