/*
 * Supplies ChangeDeliveryStatusUseCase instances for Dagger from a single DeliveryDateRepository
 * provider. create() stores the provider. get() resolves it at call time and passes it to
 * newInstance, which builds a new use case on each call.
 */
package com.zendemex.domain.subscription;

import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeDeliveryStatusUseCase_Factory implements Factory<ChangeDeliveryStatusUseCase> {
  private final Provider<DeliveryDateRepository> deliveryDateRepositoryProvider;

  public ChangeDeliveryStatusUseCase_Factory(
      Provider<DeliveryDateRepository> deliveryDateRepositoryProvider) {
    this.deliveryDateRepositoryProvider = deliveryDateRepositoryProvider;
  }

  @Override
  public ChangeDeliveryStatusUseCase get() {
    return newInstance(deliveryDateRepositoryProvider.get());
  }

  public static ChangeDeliveryStatusUseCase_Factory create(
      Provider<DeliveryDateRepository> deliveryDateRepositoryProvider) {
    return new ChangeDeliveryStatusUseCase_Factory(deliveryDateRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case directly, bypassing the
   * provider.
   */
  public static ChangeDeliveryStatusUseCase newInstance(
      DeliveryDateRepository deliveryDateRepository) {
    return new ChangeDeliveryStatusUseCase(deliveryDateRepository);
  }
}
