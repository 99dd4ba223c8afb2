/*
 * Produces ChangeDeliveryStatusUseCase objects, each wired to a DeliveryDateRepository taken from
 * the stored provider when get() runs. create() and the constructor resolve nothing.
 */
package com.zendemex.androidapp.domain.subscription;

import com.zendemex.androidapp.domain.repository.DeliveryDateRepository;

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
    // Returns a new use case on each call. Which repository instance it receives depends on how
    // the provider was bound, not on this class.
    return newInstance(deliveryDateRepositoryProvider.get());
  }

  public static ChangeDeliveryStatusUseCase_Factory create(
      Provider<DeliveryDateRepository> deliveryDateRepositoryProvider) {
    return new ChangeDeliveryStatusUseCase_Factory(deliveryDateRepositoryProvider);
  }

  public static ChangeDeliveryStatusUseCase newInstance(
      DeliveryDateRepository deliveryDateRepository) {
    return new ChangeDeliveryStatusUseCase(deliveryDateRepository);
  }
}
