/*
 * Creates GetDeliveryDateUseCase objects for Dagger, holding a Provider of the delivery date
 * repository. get() resolves that provider each time and hands the repository to newInstance(),
 * which only calls the constructor; create() builds the factory from a provider.
 */
package com.zendemex.domain.delivery;

import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryDateUseCase_Factory implements Factory<GetDeliveryDateUseCase> {
  private final Provider<DeliveryDateRepository> deliveryDateRepositoryProvider;

  public GetDeliveryDateUseCase_Factory(
      Provider<DeliveryDateRepository> deliveryDateRepositoryProvider) {
    this.deliveryDateRepositoryProvider = deliveryDateRepositoryProvider;
  }

  @Override
  public GetDeliveryDateUseCase get() {
    // Nothing is cached here: each call builds a new use case.
    return newInstance(deliveryDateRepositoryProvider.get());
  }

  public static GetDeliveryDateUseCase_Factory create(
      Provider<DeliveryDateRepository> deliveryDateRepositoryProvider) {
    return new GetDeliveryDateUseCase_Factory(deliveryDateRepositoryProvider);
  }

  public static GetDeliveryDateUseCase newInstance(
      DeliveryDateRepository deliveryDateRepository) {
    return new GetDeliveryDateUseCase(deliveryDateRepository);
  }
}
