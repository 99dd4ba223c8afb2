/*
 * Supplies FirebaseCrashlyticsLogger objects: create() hands out one shared factory, and every
 * get() builds a fresh logger with no arguments.
 */
package com.zendemex.system.services;

import dagger.internal.Factory;

public final class FirebaseCrashlyticsLogger_Factory implements Factory<FirebaseCrashlyticsLogger> {
  @Override
  public FirebaseCrashlyticsLogger get() {
    return newInstance();
  }

  public static FirebaseCrashlyticsLogger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseCrashlyticsLogger newInstance() {
    return new FirebaseCrashlyticsLogger();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized on first access, so the shared factory is built lazily and
     * only once.
     */
    private static final FirebaseCrashlyticsLogger_Factory INSTANCE = new FirebaseCrashlyticsLogger_Factory();
  }
}
