/*
 * Supplies DeliveryDateOptionDomainModelMapper objects, which need no dependencies, through one
 * shared factory object. Each get still builds a fresh mapper through newInstance.
 */
package com.zendemex.androidapp.domain.deliveryoptions.mappers;

import dagger.internal.Factory;

public final class DeliveryDateOptionDomainModelMapper_Factory implements Factory<DeliveryDateOptionDomainModelMapper> {
  @Override
  public DeliveryDateOptionDomainModelMapper get() {
    return newInstance();
  }

  public static DeliveryDateOptionDomainModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryDateOptionDomainModelMapper newInstance() {
    return new DeliveryDateOptionDomainModelMapper();
  }

  /**
   * The JVM initializes this holder only when create first reads INSTANCE, and only once.
   */
  private static final class InstanceHolder {
    private static final DeliveryDateOptionDomainModelMapper_Factory INSTANCE = new DeliveryDateOptionDomainModelMapper_Factory();
  }
}
