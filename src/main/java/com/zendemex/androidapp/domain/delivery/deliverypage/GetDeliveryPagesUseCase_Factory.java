/*
 * Builds GetDeliveryPagesUseCase objects for Dagger's dependency graph from three providers: a
 * delivery-dates use case, a by-week delivery-date-and-menu use case and a DeliveryPageMapper. The
 * graph calls create once with the providers, then calls get each time it needs an instance.
 * newInstance is the common path that passes ready objects straight to the constructor, so get and
 * direct callers build the use case the same way.
 */
package com.zendemex.androidapp.domain.delivery.deliverypage;

import com.zendemex.androidapp.domain.menu.GetDeliveryDateAndMenuByWeekUseCase;
import com.zendemex.androidapp.domain.subscription.GetDeliveryDatesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryPagesUseCase_Factory implements Factory<GetDeliveryPagesUseCase> {
  /**
   * Providers are stored here rather than resolved, so no dependency is built until get runs.
   */
  private final Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider;

  private final Provider<GetDeliveryDateAndMenuByWeekUseCase> getDeliveryDateAndMenuByWeekUseCaseProvider;

  private final Provider<DeliveryPageMapper> deliveryPageMapperProvider;

  public GetDeliveryPagesUseCase_Factory(
      Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider,
      Provider<GetDeliveryDateAndMenuByWeekUseCase> getDeliveryDateAndMenuByWeekUseCaseProvider,
      Provider<DeliveryPageMapper> deliveryPageMapperProvider) {
    this.getDeliveryDatesUseCaseProvider = getDeliveryDatesUseCaseProvider;
    this.getDeliveryDateAndMenuByWeekUseCaseProvider = getDeliveryDateAndMenuByWeekUseCaseProvider;
    this.deliveryPageMapperProvider = deliveryPageMapperProvider;
  }

  @Override
  public GetDeliveryPagesUseCase get() {
    // Each call asks every provider again, in constructor-argument order. Whether the same
    // dependency object comes back depends on how that provider is scoped, not on this factory.
    return newInstance(
        getDeliveryDatesUseCaseProvider.get(),
        getDeliveryDateAndMenuByWeekUseCaseProvider.get(),
        deliveryPageMapperProvider.get());
  }

  public static GetDeliveryPagesUseCase_Factory create(
      Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider,
      Provider<GetDeliveryDateAndMenuByWeekUseCase> getDeliveryDateAndMenuByWeekUseCaseProvider,
      Provider<DeliveryPageMapper> deliveryPageMapperProvider) {
    return new GetDeliveryPagesUseCase_Factory(
        getDeliveryDatesUseCaseProvider, getDeliveryDateAndMenuByWeekUseCaseProvider, deliveryPageMapperProvider);
  }

  public static GetDeliveryPagesUseCase newInstance(
      GetDeliveryDatesUseCase getDeliveryDatesUseCase,
      GetDeliveryDateAndMenuByWeekUseCase getDeliveryDateAndMenuByWeekUseCase,
      DeliveryPageMapper deliveryPageMapper) {
    return new GetDeliveryPagesUseCase(
        getDeliveryDatesUseCase, getDeliveryDateAndMenuByWeekUseCase, deliveryPageMapper);
  }
}
