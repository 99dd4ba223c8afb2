/*
 * Builds GetDeepLinkWeekUseCase instances wired to a DeliveryDateRepository, the same dependency
 * the delivery status factory takes. The provider is stored and resolved only when get() is
 * called.
 */
package com.zendemex.androidapp.domain.subscription;

import com.zendemex.androidapp.domain.repository.DeliveryDateRepository;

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
    // Returns a new use case per call, and nothing is retained between calls.
    return newInstance(deliveryDateRepositoryProvider.get());
  }

  public static GetDeepLinkWeekUseCase_Factory create(
      Provider<DeliveryDateRepository> deliveryDateRepositoryProvider) {
    return new GetDeepLinkWeekUseCase_Factory(deliveryDateRepositoryProvider);
  }

  /**
   * Usable without any provider, passing the repository straight to the constructor.
   */
  public static GetDeepLinkWeekUseCase newInstance(
      DeliveryDateRepository deliveryDateRepository) {
    return new GetDeepLinkWeekUseCase(deliveryDateRepository);
  }
}
