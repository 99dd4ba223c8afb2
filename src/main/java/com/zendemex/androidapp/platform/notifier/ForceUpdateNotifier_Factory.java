/*
 * Factory for ForceUpdateNotifier, which takes no dependencies, so get constructs a new notifier
 * on every call.
 */
package com.zendemex.androidapp.platform.notifier;

import dagger.internal.Factory;

public final class ForceUpdateNotifier_Factory implements Factory<ForceUpdateNotifier> {
  @Override
  public ForceUpdateNotifier get() {
    return newInstance();
  }

  public static ForceUpdateNotifier_Factory create() {
    // create always returns the same factory instance, built once when InstanceHolder is first
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static ForceUpdateNotifier newInstance() {
    return new ForceUpdateNotifier();
  }

  private static final class InstanceHolder {
    private static final ForceUpdateNotifier_Factory INSTANCE = new ForceUpdateNotifier_Factory();
  }
}
