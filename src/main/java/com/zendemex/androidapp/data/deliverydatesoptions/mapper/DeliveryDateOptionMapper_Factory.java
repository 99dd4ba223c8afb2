/*
 * Supplies DeliveryDateOptionMapper instances for injection; the factory is one shared instance,
 * and each get call builds a new mapper that needs no dependencies.
 */
package com.zendemex.androidapp.data.deliverydatesoptions.mapper;

import dagger.internal.Factory;

public final class DeliveryDateOptionMapper_Factory implements Factory<DeliveryDateOptionMapper> {
  @Override
  public DeliveryDateOptionMapper get() {
    return newInstance();
  }

  public static DeliveryDateOptionMapper_Factory create() {
    // The holder class creates INSTANCE on the first create call.
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryDateOptionMapper newInstance() {
    return new DeliveryDateOptionMapper();
  }

  private static final class InstanceHolder {
    private static final DeliveryDateOptionMapper_Factory INSTANCE = new DeliveryDateOptionMapper_Factory();
  }
}
