/*
 * Supplies AddonModularityDataMapper objects for Dagger. The mapper has no dependencies, so one
 * shared factory instance is enough.
 */
package com.zendemex.domain.menu.mapper;

import dagger.internal.Factory;

public final class AddonModularityDataMapper_Factory implements Factory<AddonModularityDataMapper> {
  @Override
  public AddonModularityDataMapper get() {
    return newInstance();
  }

  public static AddonModularityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddonModularityDataMapper newInstance() {
    return new AddonModularityDataMapper();
  }

  /**
   * INSTANCE is built when create() first loads this holder class, and JVM class initialization
   * runs that only once.
   */
  private static final class InstanceHolder {
    private static final AddonModularityDataMapper_Factory INSTANCE = new AddonModularityDataMapper_Factory();
  }
}
