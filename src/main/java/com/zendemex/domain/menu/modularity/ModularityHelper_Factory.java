/*
 * Supplies ModularityHelper objects for Dagger. create() hands out one lazily built factory, while
 * get() and newInstance() build a new helper on each call.
 */
package com.zendemex.domain.menu.modularity;

import dagger.internal.Factory;

public final class ModularityHelper_Factory implements Factory<ModularityHelper> {
  @Override
  public ModularityHelper get() {
    return newInstance();
  }

  public static ModularityHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ModularityHelper newInstance() {
    return new ModularityHelper();
  }

  private static final class InstanceHolder {
    private static final ModularityHelper_Factory INSTANCE = new ModularityHelper_Factory();
  }
}
