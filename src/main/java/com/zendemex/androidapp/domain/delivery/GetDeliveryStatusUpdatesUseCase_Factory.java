/*
 * Creates GetDeliveryStatusUpdatesUseCase from GetDeliveryTabsUseCase and two repositories, one
 * for subscriptions and one for delivery dates. The factory holds only the three providers. get()
 * reads each provider once per call, in declaration order, and passes the results to newInstance,
 * which calls the constructor with the same argument order.
 */
package com.zendemex.androidapp.domain.delivery;

import com.zendemex.androidapp.domain.delivery.deliverytab.GetDeliveryTabsUseCase;
import com.zendemex.androidapp.domain.repository.DeliveryDateRepository;
import com.zendemex.androidapp.domain.repository.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryStatusUpdatesUseCase_Factory implements Factory<GetDeliveryStatusUpdatesUseCase> {
  private final Provider<GetDeliveryTabsUseCase> getDeliveryTabsUseCaseProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  /**
   * DeliveryDateRepository is also a dependency of GetDeliveryDateUseCase in this package, and
   * each factory asks its own provider for it. Whether the two use cases end up with one shared
   * repository therefore depends on that binding's scope, not on this class.
   */
  private final Provider<DeliveryDateRepository> deliveryDateRepositoryProvider;

  public GetDeliveryStatusUpdatesUseCase_Factory(
      Provider<GetDeliveryTabsUseCase> getDeliveryTabsUseCaseProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<DeliveryDateRepository> deliveryDateRepositoryProvider) {
    this.getDeliveryTabsUseCaseProvider = getDeliveryTabsUseCaseProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.deliveryDateRepositoryProvider = deliveryDateRepositoryProvider;
  }

  @Override
  public GetDeliveryStatusUpdatesUseCase get() {
    return newInstance(getDeliveryTabsUseCaseProvider.get(), subscriptionRepositoryProvider.get(), deliveryDateRepositoryProvider.get());
  }

  public static GetDeliveryStatusUpdatesUseCase_Factory create(
      Provider<GetDeliveryTabsUseCase> getDeliveryTabsUseCaseProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<DeliveryDateRepository> deliveryDateRepositoryProvider) {
    return new GetDeliveryStatusUpdatesUseCase_Factory(getDeliveryTabsUseCaseProvider, subscriptionRepositoryProvider, deliveryDateRepositoryProvider);
  }

  public static GetDeliveryStatusUpdatesUseCase newInstance(
      GetDeliveryTabsUseCase getDeliveryTabsUseCase,
      SubscriptionRepository subscriptionRepository,
      DeliveryDateRepository deliveryDateRepository) {
    return new GetDeliveryStatusUpdatesUseCase(getDeliveryTabsUseCase, subscriptionRepository, deliveryDateRepository);
  }
}
