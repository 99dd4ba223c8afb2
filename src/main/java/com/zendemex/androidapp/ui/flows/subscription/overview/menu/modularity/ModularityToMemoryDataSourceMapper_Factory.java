/*
 * Supplies ModularityToMemoryDataSourceMapper objects to Dagger; the mapper has no dependencies,
 * so the factory itself is a single shared object and every get constructs a new mapper through
 * newInstance.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity;

import dagger.internal.Factory;

public final class ModularityToMemoryDataSourceMapper_Factory implements Factory<ModularityToMemoryDataSourceMapper> {
  @Override
  public ModularityToMemoryDataSourceMapper get() {
    return newInstance();
  }

  public static ModularityToMemoryDataSourceMapper_Factory create() {
    // Returns the one holder-backed factory instance.
    return InstanceHolder.INSTANCE;
  }

  public static ModularityToMemoryDataSourceMapper newInstance() {
    return new ModularityToMemoryDataSourceMapper();
  }

  private static final class InstanceHolder {
    private static final ModularityToMemoryDataSourceMapper_Factory INSTANCE = new ModularityToMemoryDataSourceMapper_Factory();
  }
}
