/*
 * Builds ModularityUpdatesHelper objects for Dagger, each wired with a ModularityHelper taken from
 * the stored provider at the time get runs.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModularityUpdatesHelper_Factory implements Factory<ModularityUpdatesHelper> {
  private final Provider<ModularityHelper> modularityHelperProvider;

  public ModularityUpdatesHelper_Factory(Provider<ModularityHelper> modularityHelperProvider) {
    this.modularityHelperProvider = modularityHelperProvider;
  }

  @Override
  public ModularityUpdatesHelper get() {
    // Returns a new helper on each call; whether the ModularityHelper is shared depends on how its
    // provider was bound.
    return newInstance(modularityHelperProvider.get());
  }

  public static ModularityUpdatesHelper_Factory create(
      Provider<ModularityHelper> modularityHelperProvider) {
    return new ModularityUpdatesHelper_Factory(modularityHelperProvider);
  }

  public static ModularityUpdatesHelper newInstance(ModularityHelper modularityHelper) {
    return new ModularityUpdatesHelper(modularityHelper);
  }
}
