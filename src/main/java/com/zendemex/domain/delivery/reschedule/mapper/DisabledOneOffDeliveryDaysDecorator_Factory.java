/*
 * Supplies new DisabledOneOffDeliveryDaysDecorator objects through a factory with no dependencies,
 * so one shared factory instance serves every caller.
 */
package com.zendemex.domain.delivery.reschedule.mapper;

import dagger.internal.Factory;

public final class DisabledOneOffDeliveryDaysDecorator_Factory implements Factory<DisabledOneOffDeliveryDaysDecorator> {
  @Override
  public DisabledOneOffDeliveryDaysDecorator get() {
    return newInstance();
  }

  public static DisabledOneOffDeliveryDaysDecorator_Factory create() {
    // INSTANCE is built on the first create() call, when the JVM initialises the holder class, and
    // that same factory is returned from then on.
    return InstanceHolder.INSTANCE;
  }

  public static DisabledOneOffDeliveryDaysDecorator newInstance() {
    return new DisabledOneOffDeliveryDaysDecorator();
  }

  private static final class InstanceHolder {
    private static final DisabledOneOffDeliveryDaysDecorator_Factory INSTANCE = new DisabledOneOffDeliveryDaysDecorator_Factory();
  }
}
