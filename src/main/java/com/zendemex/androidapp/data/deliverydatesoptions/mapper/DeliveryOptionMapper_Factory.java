/*
 * Supplies DeliveryOptionMapper instances for injection; the factory is one shared instance, and
 * each get call builds a new mapper with no dependencies.
 */
package com.zendemex.androidapp.data.deliverydatesoptions.mapper;

import dagger.internal.Factory;

public final class DeliveryOptionMapper_Factory implements Factory<DeliveryOptionMapper> {
  @Override
  public DeliveryOptionMapper get() {
    return newInstance();
  }

  public static DeliveryOptionMapper_Factory create() {
    // The holder class creates INSTANCE on the first create call.
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryOptionMapper newInstance() {
    return new DeliveryOptionMapper();
  }

  private static final class InstanceHolder {
    private static final DeliveryOptionMapper_Factory INSTANCE = new DeliveryOptionMapper_Factory();
  }
}
