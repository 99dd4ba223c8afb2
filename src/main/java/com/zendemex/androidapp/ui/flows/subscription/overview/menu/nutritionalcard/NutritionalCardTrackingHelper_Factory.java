/*
 * A Dagger Factory for NutritionalCardTrackingHelper. The helper takes no dependencies, so one
 * shared factory object serves every caller.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.nutritionalcard;

import dagger.internal.Factory;

public final class NutritionalCardTrackingHelper_Factory implements Factory<NutritionalCardTrackingHelper> {
  @Override
  public NutritionalCardTrackingHelper get() {
    return newInstance();
  }

  public static NutritionalCardTrackingHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NutritionalCardTrackingHelper newInstance() {
    return new NutritionalCardTrackingHelper();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, on first use by create(), with no explicit
   * locking. get() still returns a new helper each time.
   */
  private static final class InstanceHolder {
    private static final NutritionalCardTrackingHelper_Factory INSTANCE = new NutritionalCardTrackingHelper_Factory();
  }
}
