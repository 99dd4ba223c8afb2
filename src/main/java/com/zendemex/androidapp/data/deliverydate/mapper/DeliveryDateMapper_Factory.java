/*
 * Supplies DeliveryDateMapper instances to Dagger, each built around a DeliveryOptionMapper. The
 * get method resolves the stored provider and delegates to newInstance, and create builds a new
 * factory on each call.
 */
package com.zendemex.androidapp.data.deliverydate.mapper;

import com.zendemex.androidapp.data.deliverydatesoptions.mapper.DeliveryOptionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryDateMapper_Factory implements Factory<DeliveryDateMapper> {
  private final Provider<DeliveryOptionMapper> deliveryOptionMapperProvider;

  public DeliveryDateMapper_Factory(Provider<DeliveryOptionMapper> deliveryOptionMapperProvider) {
    this.deliveryOptionMapperProvider = deliveryOptionMapperProvider;
  }

  @Override
  public DeliveryDateMapper get() {
    // A new DeliveryDateMapper is built on each get, and whether the inner DeliveryOptionMapper is
    // shared depends on the provider.
    return newInstance(deliveryOptionMapperProvider.get());
  }

  public static DeliveryDateMapper_Factory create(
      Provider<DeliveryOptionMapper> deliveryOptionMapperProvider) {
    return new DeliveryDateMapper_Factory(deliveryOptionMapperProvider);
  }

  public static DeliveryDateMapper newInstance(DeliveryOptionMapper deliveryOptionMapper) {
    return new DeliveryDateMapper(deliveryOptionMapper);
  }
}
