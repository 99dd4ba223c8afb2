/*
 * Dagger factory for DeliveryCheckInOptionIconMapper, which takes no constructor arguments; get
 * builds a new mapper on each call.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.mappers;

import dagger.internal.Factory;

public final class DeliveryCheckInOptionIconMapper_Factory implements Factory<DeliveryCheckInOptionIconMapper> {
  @Override
  public DeliveryCheckInOptionIconMapper get() {
    return newInstance();
  }

  public static DeliveryCheckInOptionIconMapper_Factory create() {
    // Every create call returns the same instance, built once when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryCheckInOptionIconMapper newInstance() {
    return new DeliveryCheckInOptionIconMapper();
  }

  private static final class InstanceHolder {
    private static final DeliveryCheckInOptionIconMapper_Factory INSTANCE = new DeliveryCheckInOptionIconMapper_Factory();
  }
}
