/*
 * Dagger factory for TimerNotificationWork.Factory that needs no dependencies. create() always
 * returns the one shared instance from InstanceHolder, while every get() builds a new
 * TimerNotificationWork.Factory.
 */
package com.zendemex.androidapp.ui.flows.recipe.timers;

import dagger.internal.Factory;

/**
 * A creator of {@link TimerNotificationWork.Factory} instances.
 */
public final class TimerNotificationWork_Factory_Factory implements Factory<TimerNotificationWork.Factory> {
  @Override
  public TimerNotificationWork.Factory get() {
    return newInstance();
  }

  public static TimerNotificationWork_Factory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimerNotificationWork.Factory newInstance() {
    return new TimerNotificationWork.Factory();
  }

  /**
   * The JVM initializes this holder on first use, so INSTANCE is created lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final TimerNotificationWork_Factory_Factory INSTANCE =
        new TimerNotificationWork_Factory_Factory();
  }
}
