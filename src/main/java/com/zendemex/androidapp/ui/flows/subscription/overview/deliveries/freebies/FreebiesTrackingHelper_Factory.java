/*
 * Supplies FreebiesTrackingHelper objects, which need no dependencies. create returns one shared
 * factory, and each get call builds a new helper through newInstance.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.freebies;

import dagger.internal.Factory;

public final class FreebiesTrackingHelper_Factory implements Factory<FreebiesTrackingHelper> {
  @Override
  public FreebiesTrackingHelper get() {
    return newInstance();
  }

  public static FreebiesTrackingHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FreebiesTrackingHelper newInstance() {
    return new FreebiesTrackingHelper();
  }

  /**
   * The JVM initializes this holder once, on first use, so every create call returns the same
   * factory.
   */
  private static final class InstanceHolder {
    private static final FreebiesTrackingHelper_Factory INSTANCE = new FreebiesTrackingHelper_Factory();
  }
}
