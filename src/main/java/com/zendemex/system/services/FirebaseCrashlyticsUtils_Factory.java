/*
 * Supplies FirebaseCrashlyticsUtils objects: create() returns a single shared factory, while each
 * get() call constructs a new utils instance with no dependencies.
 */
package com.zendemex.system.services;

import dagger.internal.Factory;

public final class FirebaseCrashlyticsUtils_Factory implements Factory<FirebaseCrashlyticsUtils> {
  @Override
  public FirebaseCrashlyticsUtils get() {
    return newInstance();
  }

  public static FirebaseCrashlyticsUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseCrashlyticsUtils newInstance() {
    return new FirebaseCrashlyticsUtils();
  }

  private static final class InstanceHolder {
    /**
     * Created when create() first touches the holder, relying on class initialization for a
     * one-time, lazy build.
     */
    private static final FirebaseCrashlyticsUtils_Factory INSTANCE = new FirebaseCrashlyticsUtils_Factory();
  }
}
