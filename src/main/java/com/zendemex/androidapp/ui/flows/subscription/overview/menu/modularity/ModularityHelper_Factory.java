/*
 * Supplies ModularityHelper objects to Dagger; it has no dependencies, so a single lazily created
 * factory is shared and each get builds a new helper.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity;

import dagger.internal.Factory;

public final class ModularityHelper_Factory implements Factory<ModularityHelper> {
  @Override
  public ModularityHelper get() {
    return newInstance();
  }

  public static ModularityHelper_Factory create() {
    // Always returns the same holder instance.
    return InstanceHolder.INSTANCE;
  }

  public static ModularityHelper newInstance() {
    return new ModularityHelper();
  }

  private static final class InstanceHolder {
    private static final ModularityHelper_Factory INSTANCE = new ModularityHelper_Factory();
  }
}
