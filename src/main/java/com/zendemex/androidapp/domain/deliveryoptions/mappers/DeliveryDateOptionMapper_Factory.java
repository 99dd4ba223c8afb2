/*
 * Supplies DeliveryDateOptionMapper objects, which need no dependencies, so one stateless factory
 * is shared and every get() builds a new mapper.
 */
package com.zendemex.androidapp.domain.deliveryoptions.mappers;

import dagger.internal.Factory;

public final class DeliveryDateOptionMapper_Factory implements Factory<DeliveryDateOptionMapper> {
  @Override
  public DeliveryDateOptionMapper get() {
    return newInstance();
  }

  public static DeliveryDateOptionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryDateOptionMapper newInstance() {
    return new DeliveryDateOptionMapper();
  }

  /**
   * The shared factory is only created when create() first touches this holder class, and class
   * initialisation runs once, so all callers get the same factory.
   */
  private static final class InstanceHolder {
    private static final DeliveryDateOptionMapper_Factory INSTANCE = new DeliveryDateOptionMapper_Factory();
  }
}
