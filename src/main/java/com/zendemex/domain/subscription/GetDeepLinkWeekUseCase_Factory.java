/*
 * Supplies GetDeepLinkWeekUseCase objects for Dagger from a DeliveryDateRepository provider, the
 * same dependency type that ChangeDeliveryStatusUseCase_Factory takes. get() resolves the
 * repository at call time and passes it to newInstance, which constructs a new use case.
 */
package com.zendemex.domain.subscription;

import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeepLinkWeekUseCase_Factory implements Factory<GetDeepLinkWeekUseCase> {
  private final Provider<DeliveryDateRepository> deliveryDateRepositoryProvider;

  public GetDeepLinkWeekUseCase_Factory(
      Provider<DeliveryDateRepository> deliveryDateRepositoryProvider) {
    this.deliveryDateRepositoryProvider = deliveryDateRepositoryProvider;
  }

  @Override
  public GetDeepLinkWeekUseCase get() {
    return newInstance(deliveryDateRepositoryProvider.get());
  }

  /**
   * Stores the provider without resolving it.
   */
  public static GetDeepLinkWeekUseCase_Factory create(
      Provider<DeliveryDateRepository> deliveryDateRepositoryProvider) {
    return new GetDeepLinkWeekUseCase_Factory(deliveryDateRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository the caller already holds.
   */
  public static GetDeepLinkWeekUseCase newInstance(
      DeliveryDateRepository deliveryDateRepository) {
    return new GetDeepLinkWeekUseCase(deliveryDateRepository);
  }
}
