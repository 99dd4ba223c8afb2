/*
 * Assembles GetDeliveriesUseCase from five providers: delivery dates, additional delivery info,
 * delivery tracking, an index mapper and a delivery mapper. Four of these types are the products
 * of GetAdditionalDeliveryInfoUseCase_Factory, HasDeliveryTrackingUseCase_Factory,
 * DeliveryIndexMapper_Factory and DeliveryMapper_Factory. Building one GetDeliveriesUseCase can
 * therefore trigger those factories in turn, and through DeliveryMapper_Factory, that factory's
 * own two mapper providers. Nothing is resolved before get(), and each get() yields a new use
 * case.
 */
package com.zendemex.androidapp.domain.delivery.deliveries;

import com.zendemex.androidapp.domain.delivery.HasDeliveryTrackingUseCase;
import com.zendemex.androidapp.domain.subscription.GetDeliveryDatesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveriesUseCase_Factory implements Factory<GetDeliveriesUseCase> {
  private final Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider;

  private final Provider<GetAdditionalDeliveryInfoUseCase> getAdditionalDeliveryInfoUseCaseProvider;

  private final Provider<HasDeliveryTrackingUseCase> hasDeliveryTrackingUseCaseProvider;

  private final Provider<DeliveryIndexMapper> deliveryIndexMapperProvider;

  private final Provider<DeliveryMapper> deliveryMapperProvider;

  /**
   * Parameters are matched by position. Since all five types differ, a misordered call fails to
   * compile rather than wiring in the wrong dependency.
   */
  public GetDeliveriesUseCase_Factory(
      Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider,
      Provider<GetAdditionalDeliveryInfoUseCase> getAdditionalDeliveryInfoUseCaseProvider,
      Provider<HasDeliveryTrackingUseCase> hasDeliveryTrackingUseCaseProvider,
      Provider<DeliveryIndexMapper> deliveryIndexMapperProvider,
      Provider<DeliveryMapper> deliveryMapperProvider) {
    this.getDeliveryDatesUseCaseProvider = getDeliveryDatesUseCaseProvider;
    this.getAdditionalDeliveryInfoUseCaseProvider = getAdditionalDeliveryInfoUseCaseProvider;
    this.hasDeliveryTrackingUseCaseProvider = hasDeliveryTrackingUseCaseProvider;
    this.deliveryIndexMapperProvider = deliveryIndexMapperProvider;
    this.deliveryMapperProvider = deliveryMapperProvider;
  }

  @Override
  public GetDeliveriesUseCase get() {
    // The five providers are queried left to right. If DeliveryIndexMapper_Factory stands behind
    // deliveryIndexMapperProvider, each call here also produces a new DeliveryIndexMapper.
    return newInstance(getDeliveryDatesUseCaseProvider.get(), getAdditionalDeliveryInfoUseCaseProvider.get(), hasDeliveryTrackingUseCaseProvider.get(), deliveryIndexMapperProvider.get(), deliveryMapperProvider.get());
  }

  public static GetDeliveriesUseCase_Factory create(
      Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider,
      Provider<GetAdditionalDeliveryInfoUseCase> getAdditionalDeliveryInfoUseCaseProvider,
      Provider<HasDeliveryTrackingUseCase> hasDeliveryTrackingUseCaseProvider,
      Provider<DeliveryIndexMapper> deliveryIndexMapperProvider,
      Provider<DeliveryMapper> deliveryMapperProvider) {
    return new GetDeliveriesUseCase_Factory(getDeliveryDatesUseCaseProvider, getAdditionalDeliveryInfoUseCaseProvider, hasDeliveryTrackingUseCaseProvider, deliveryIndexMapperProvider, deliveryMapperProvider);
  }

  /**
   * Bypasses the providers, so callers must pass dependencies that are already built, and none of
   * them is checked for null here.
   */
  public static GetDeliveriesUseCase newInstance(GetDeliveryDatesUseCase getDeliveryDatesUseCase,
      GetAdditionalDeliveryInfoUseCase getAdditionalDeliveryInfoUseCase,
      HasDeliveryTrackingUseCase hasDeliveryTrackingUseCase,
      DeliveryIndexMapper deliveryIndexMapper, DeliveryMapper deliveryMapper) {
    return new GetDeliveriesUseCase(getDeliveryDatesUseCase, getAdditionalDeliveryInfoUseCase, hasDeliveryTrackingUseCase, deliveryIndexMapper, deliveryMapper);
  }
}
