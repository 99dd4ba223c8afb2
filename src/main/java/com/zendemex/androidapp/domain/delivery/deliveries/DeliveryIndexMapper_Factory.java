package com.zendemex.androidapp.domain.delivery.deliveries;

import dagger.internal.Factory;

/**
 * Hands out new DeliveryIndexMapper objects, which need no dependencies, from one shared factory.
 */
public final class DeliveryIndexMapper_Factory implements Factory<DeliveryIndexMapper> {
  @Override
  public DeliveryIndexMapper get() {
    return newInstance();
  }

  public static DeliveryIndexMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryIndexMapper newInstance() {
    return new DeliveryIndexMapper();
  }

  /**
   * The JVM creates INSTANCE on first use of this holder, so create() always returns the same
   * factory object.
   */
  private static final class InstanceHolder {
    private static final DeliveryIndexMapper_Factory INSTANCE = new DeliveryIndexMapper_Factory();
  }
}
