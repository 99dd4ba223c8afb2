/*
 * Builds DeliveryDateOptionsMapper objects from two mapper providers. get() pulls a
 * DeliveryOptionMapper and a DeliveryDateOptionMapper and passes them to newInstance, which calls
 * the mapper's constructor; create() wraps given providers in a new factory.
 */
package com.zendemex.androidapp.domain.deliveryoptions.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryDateOptionsMapper_Factory implements Factory<DeliveryDateOptionsMapper> {
  private final Provider<DeliveryOptionMapper> deliveryOptionMapperProvider;

  /**
   * Supplies the constructor's second argument, a DeliveryDateOptionMapper.
   */
  private final Provider<DeliveryDateOptionMapper> deliveryDateMapperProvider;

  public DeliveryDateOptionsMapper_Factory(
      Provider<DeliveryOptionMapper> deliveryOptionMapperProvider,
      Provider<DeliveryDateOptionMapper> deliveryDateMapperProvider) {
    this.deliveryOptionMapperProvider = deliveryOptionMapperProvider;
    this.deliveryDateMapperProvider = deliveryDateMapperProvider;
  }

  @Override
  public DeliveryDateOptionsMapper get() {
    // Both providers are queried on each call, so every returned mapper gets whatever instances
    // they yield at that moment.
    return newInstance(deliveryOptionMapperProvider.get(), deliveryDateMapperProvider.get());
  }

  public static DeliveryDateOptionsMapper_Factory create(
      Provider<DeliveryOptionMapper> deliveryOptionMapperProvider,
      Provider<DeliveryDateOptionMapper> deliveryDateMapperProvider) {
    return new DeliveryDateOptionsMapper_Factory(deliveryOptionMapperProvider, deliveryDateMapperProvider);
  }

  public static DeliveryDateOptionsMapper newInstance(DeliveryOptionMapper deliveryOptionMapper,
      DeliveryDateOptionMapper deliveryDateMapper) {
    return new DeliveryDateOptionsMapper(deliveryOptionMapper, deliveryDateMapper);
  }
}
