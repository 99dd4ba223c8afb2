/*
 * Builds DeliveryDateOptionsDomainModelMapper objects from two inner mappers, one for delivery
 * options and one for delivery dates, each taken from its own provider. create wraps the providers
 * once. get resolves both and hands them to newInstance, which calls the constructor in the same
 * argument order.
 */
package com.zendemex.androidapp.domain.deliveryoptions.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryDateOptionsDomainModelMapper_Factory implements Factory<DeliveryDateOptionsDomainModelMapper> {
  private final Provider<DeliveryOptionDomainModelMapper> deliveryOptionMapperProvider;

  private final Provider<DeliveryDateOptionDomainModelMapper> deliveryDateMapperProvider;

  public DeliveryDateOptionsDomainModelMapper_Factory(
      Provider<DeliveryOptionDomainModelMapper> deliveryOptionMapperProvider,
      Provider<DeliveryDateOptionDomainModelMapper> deliveryDateMapperProvider) {
    this.deliveryOptionMapperProvider = deliveryOptionMapperProvider;
    this.deliveryDateMapperProvider = deliveryDateMapperProvider;
  }

  @Override
  public DeliveryDateOptionsDomainModelMapper get() {
    // Both providers are asked on every call, the option mapper first. A provider that builds
    // fresh objects yields new inner mappers for each mapper built here.
    return newInstance(deliveryOptionMapperProvider.get(), deliveryDateMapperProvider.get());
  }

  public static DeliveryDateOptionsDomainModelMapper_Factory create(
      Provider<DeliveryOptionDomainModelMapper> deliveryOptionMapperProvider,
      Provider<DeliveryDateOptionDomainModelMapper> deliveryDateMapperProvider) {
    return new DeliveryDateOptionsDomainModelMapper_Factory(deliveryOptionMapperProvider, deliveryDateMapperProvider);
  }

  public static DeliveryDateOptionsDomainModelMapper newInstance(
      DeliveryOptionDomainModelMapper deliveryOptionMapper,
      DeliveryDateOptionDomainModelMapper deliveryDateMapper) {
    return new DeliveryDateOptionsDomainModelMapper(deliveryOptionMapper, deliveryDateMapper);
  }
}
