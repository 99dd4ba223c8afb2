/*
 * Supplies DiscountTrackingLabelMapper objects via one shared, dependency-free factory whose get
 * builds a new mapper on every call.
 */
package com.zendemex.androidapp.ui.flows.delivery.discountcommunication.mappers;

import dagger.internal.Factory;

public final class DiscountTrackingLabelMapper_Factory implements Factory<DiscountTrackingLabelMapper> {
  @Override
  public DiscountTrackingLabelMapper get() {
    return newInstance();
  }

  public static DiscountTrackingLabelMapper_Factory create() {
    // The holder class initializes on the first create call, so the JVM builds the shared factory
    // lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static DiscountTrackingLabelMapper newInstance() {
    return new DiscountTrackingLabelMapper();
  }

  private static final class InstanceHolder {
    private static final DiscountTrackingLabelMapper_Factory INSTANCE = new DiscountTrackingLabelMapper_Factory();
  }
}
