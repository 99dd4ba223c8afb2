/*
 * Supplies SydalioStringProvider to Dagger; with no dependencies, get just calls the no-argument
 * constructor through newInstance.
 */
package com.zendemex.i18n;

import dagger.internal.Factory;

public final class SydalioStringProvider_Factory implements Factory<SydalioStringProvider> {
  @Override
  public SydalioStringProvider get() {
    return newInstance();
  }

  public static SydalioStringProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SydalioStringProvider newInstance() {
    return new SydalioStringProvider();
  }

  /**
   * create returns this one shared factory, which JVM class-initialisation rules build lazily and
   * once.
   */
  private static final class InstanceHolder {
    private static final SydalioStringProvider_Factory INSTANCE = new SydalioStringProvider_Factory();
  }
}
