/*
 * Dagger Factory for TrackingDebuggingHelper, which needs no dependencies; each get() constructs a
 * new helper.
 */
package com.zendemex.androidapp.tracking.debugging;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrackingDebuggingHelper_Factory implements Factory<TrackingDebuggingHelper> {
  @Override
  public TrackingDebuggingHelper get() {
    return newInstance();
  }

  public static TrackingDebuggingHelper_Factory create() {
    // The factory holds no state, so one shared instance serves every caller; the holder class is
    // initialised on first use, which the JVM does once and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static TrackingDebuggingHelper newInstance() {
    return new TrackingDebuggingHelper();
  }

  private static final class InstanceHolder {
    private static final TrackingDebuggingHelper_Factory INSTANCE = new TrackingDebuggingHelper_Factory();
  }
}
