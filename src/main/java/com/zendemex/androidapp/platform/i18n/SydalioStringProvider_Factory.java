/*
 * Creates SydalioStringProvider objects with no dependencies, while the factory itself is one
 * shared instance.
 */
package com.zendemex.androidapp.platform.i18n;

import dagger.internal.Factory;

public final class SydalioStringProvider_Factory implements Factory<SydalioStringProvider> {
  @Override
  public SydalioStringProvider get() {
    return newInstance();
  }

  public static SydalioStringProvider_Factory create() {
    // Always returns the one holder-held factory, created lazily when the holder class is first
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static SydalioStringProvider newInstance() {
    // Builds a new provider object on every call.
    return new SydalioStringProvider();
  }

  private static final class InstanceHolder {
    private static final SydalioStringProvider_Factory INSTANCE = new SydalioStringProvider_Factory();
  }
}
