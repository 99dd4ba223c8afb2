/*
 * Builds GetDeliveryDateUseCase around a single DeliveryDateRepository. The repository is obtained
 * from its provider on each get() call and passed to newInstance.
 */
package com.zendemex.androidapp.domain.delivery;

import com.zendemex.androidapp.domain.repository.DeliveryDateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryDateUseCase_Factory implements Factory<GetDeliveryDateUseCase> {
  private final Provider<DeliveryDateRepository> deliveryDateRepositoryProvider;

  public GetDeliveryDateUseCase_Factory(
      Provider<DeliveryDateRepository> deliveryDateRepositoryProvider) {
    // Only the provider is kept. The repository itself is not fetched until get(), so this factory
    // can exist before the repository is available.
    this.deliveryDateRepositoryProvider = deliveryDateRepositoryProvider;
  }

  @Override
  public GetDeliveryDateUseCase get() {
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
