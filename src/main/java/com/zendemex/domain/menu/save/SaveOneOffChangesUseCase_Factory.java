/*
 * A Dagger factory for SaveOneOffChangesUseCase, which needs a DeliveryDateRepository and a
 * SubscriptionRepository. Both providers are stored at construction. Each get() pulls one instance
 * from each and hands them to newInstance, which passes them to the constructor in the same order.
 */
package com.zendemex.domain.menu.save;

import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository;
import com.zendemex.domain.subscription.repository.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveOneOffChangesUseCase_Factory implements Factory<SaveOneOffChangesUseCase> {
  private final Provider<DeliveryDateRepository> deliveryDateRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public SaveOneOffChangesUseCase_Factory(
      Provider<DeliveryDateRepository> deliveryDateRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.deliveryDateRepositoryProvider = deliveryDateRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public SaveOneOffChangesUseCase get() {
    // The argument order must match the constructor: delivery-date repository first, subscription
    // repository second. Both providers are read again on every call.
    return newInstance(deliveryDateRepositoryProvider.get(), subscriptionRepositoryProvider.get());
  }

  public static SaveOneOffChangesUseCase_Factory create(
      Provider<DeliveryDateRepository> deliveryDateRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new SaveOneOffChangesUseCase_Factory(
        deliveryDateRepositoryProvider, subscriptionRepositoryProvider);
  }

  /**
   * Direct construction, for use where both repositories are already at hand and no Provider is
   * involved.
   */
  public static SaveOneOffChangesUseCase newInstance(
      DeliveryDateRepository deliveryDateRepository,
      SubscriptionRepository subscriptionRepository) {
    return new SaveOneOffChangesUseCase(deliveryDateRepository, subscriptionRepository);
  }
}
