/*
 * Supplies DisabledOneOffDeliveryDaysDecorator instances, which need no dependencies. create hands
 * back one shared factory, while get builds a new decorator on every call.
 */
package com.zendemex.androidapp.domain.delivery.reschedule;

import dagger.internal.Factory;

public final class DisabledOneOffDeliveryDaysDecorator_Factory implements Factory<DisabledOneOffDeliveryDaysDecorator> {
  @Override
  public DisabledOneOffDeliveryDaysDecorator get() {
    return newInstance();
  }

  public static DisabledOneOffDeliveryDaysDecorator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DisabledOneOffDeliveryDaysDecorator newInstance() {
    return new DisabledOneOffDeliveryDaysDecorator();
  }

  /**
   * The nested holder class is initialized only when create first reads INSTANCE, and the JVM runs
   * that initialization once.
   */
  private static final class InstanceHolder {
    private static final DisabledOneOffDeliveryDaysDecorator_Factory INSTANCE = new DisabledOneOffDeliveryDaysDecorator_Factory();
  }
}
