/*
 * Builds DeliveryDateOptionsMapper objects for injection from two stored providers, one for the
 * option info mapper and one for the single date option mapper. Each get call asks both providers
 * for an instance and passes them to newInstance, which hands them to the constructor in that
 * order.
 */
package com.zendemex.androidapp.data.deliverydatesoptions.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryDateOptionsMapper_Factory implements Factory<DeliveryDateOptionsMapper> {
  private final Provider<DeliveryOptionInfoMapper> deliveryOptionInfoMapperProvider;

  private final Provider<DeliveryDateOptionMapper> deliveryDateMapperProvider;

  public DeliveryDateOptionsMapper_Factory(
      Provider<DeliveryOptionInfoMapper> deliveryOptionInfoMapperProvider,
      Provider<DeliveryDateOptionMapper> deliveryDateMapperProvider) {
    this.deliveryOptionInfoMapperProvider = deliveryOptionInfoMapperProvider;
    this.deliveryDateMapperProvider = deliveryDateMapperProvider;
  }

  @Override
  public DeliveryDateOptionsMapper get() {
    // Both providers are queried on every call, so whether mappers share their inner mappers
    // depends on how those providers are scoped. The argument order must match the constructor:
    // info mapper first, date mapper second.
    return newInstance(deliveryOptionInfoMapperProvider.get(), deliveryDateMapperProvider.get());
  }

  public static DeliveryDateOptionsMapper_Factory create(
      Provider<DeliveryOptionInfoMapper> deliveryOptionInfoMapperProvider,
      Provider<DeliveryDateOptionMapper> deliveryDateOptionMapperProvider) {
    return new DeliveryDateOptionsMapper_Factory(deliveryOptionInfoMapperProvider, deliveryDateOptionMapperProvider);
  }

  public static DeliveryDateOptionsMapper newInstance(
      DeliveryOptionInfoMapper deliveryOptionInfoMapper,
      DeliveryDateOptionMapper deliveryDateOptionMapper) {
    // newInstance lets callers that already hold both mappers skip the providers.
    return new DeliveryDateOptionsMapper(deliveryOptionInfoMapper, deliveryDateOptionMapper);
  }
}
