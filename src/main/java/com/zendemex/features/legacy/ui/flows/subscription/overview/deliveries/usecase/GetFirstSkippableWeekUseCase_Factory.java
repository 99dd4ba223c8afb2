/*
 * Dagger factory that builds a GetFirstSkippableWeekUseCase from a provided delivery-date
 * repository. get pulls a repository from the provider on each call and passes it to newInstance,
 * so every call yields a new use case. create only wraps the provider.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.usecase;

import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFirstSkippableWeekUseCase_Factory implements Factory<GetFirstSkippableWeekUseCase> {
  private final Provider<DeliveryDateRepository> deliveryDateRepositoryProvider;

  public GetFirstSkippableWeekUseCase_Factory(Provider<DeliveryDateRepository> deliveryDateRepositoryProvider) {
    this.deliveryDateRepositoryProvider = deliveryDateRepositoryProvider;
  }

  @Override
  public GetFirstSkippableWeekUseCase get() {
    // Nothing is cached here; any scoping of the repository comes from the provider passed in.
    return newInstance(deliveryDateRepositoryProvider.get());
  }

  public static GetFirstSkippableWeekUseCase_Factory create(
      Provider<DeliveryDateRepository> deliveryDateRepositoryProvider) {
    return new GetFirstSkippableWeekUseCase_Factory(deliveryDateRepositoryProvider);
  }

  public static GetFirstSkippableWeekUseCase newInstance(DeliveryDateRepository deliveryDateRepository) {
    return new GetFirstSkippableWeekUseCase(deliveryDateRepository);
  }
}
