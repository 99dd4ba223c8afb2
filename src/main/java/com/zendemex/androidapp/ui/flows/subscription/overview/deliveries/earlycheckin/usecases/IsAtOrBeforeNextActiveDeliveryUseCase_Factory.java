/*
 * Supplies IsAtOrBeforeNextActiveDeliveryUseCase objects through Dagger's Factory interface. The
 * only dependency is a DeliveryDateRepository held as a Provider. Each get() resolves it and
 * passes it to newInstance, which constructs a fresh use case.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases;

import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsAtOrBeforeNextActiveDeliveryUseCase_Factory implements Factory<IsAtOrBeforeNextActiveDeliveryUseCase> {
  private final Provider<DeliveryDateRepository> deliveryDateRepositoryProvider;

  public IsAtOrBeforeNextActiveDeliveryUseCase_Factory(
      Provider<DeliveryDateRepository> deliveryDateRepositoryProvider) {
    this.deliveryDateRepositoryProvider = deliveryDateRepositoryProvider;
  }

  @Override
  public IsAtOrBeforeNextActiveDeliveryUseCase get() {
    // The repository is requested once per call, so each resulting use case holds the reference
    // current at that time.
    return newInstance(deliveryDateRepositoryProvider.get());
  }

  public static IsAtOrBeforeNextActiveDeliveryUseCase_Factory create(
      Provider<DeliveryDateRepository> deliveryDateRepositoryProvider) {
    return new IsAtOrBeforeNextActiveDeliveryUseCase_Factory(deliveryDateRepositoryProvider);
  }

  public static IsAtOrBeforeNextActiveDeliveryUseCase newInstance(
      DeliveryDateRepository deliveryDateRepository) {
    return new IsAtOrBeforeNextActiveDeliveryUseCase(deliveryDateRepository);
  }
}
