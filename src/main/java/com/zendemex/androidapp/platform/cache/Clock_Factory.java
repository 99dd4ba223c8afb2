/*
 * Factory for the no-argument Clock, where get builds a new Clock on each call.
 */
package com.zendemex.androidapp.platform.cache;

import dagger.internal.Factory;

public final class Clock_Factory implements Factory<Clock> {
  @Override
  public Clock get() {
    return newInstance();
  }

  public static Clock_Factory create() {
    // Every create call returns the one shared factory, held by the lazily loaded holder class.
    return InstanceHolder.INSTANCE;
  }

  public static Clock newInstance() {
    return new Clock();
  }

  private static final class InstanceHolder {
    private static final Clock_Factory INSTANCE = new Clock_Factory();
  }
}
