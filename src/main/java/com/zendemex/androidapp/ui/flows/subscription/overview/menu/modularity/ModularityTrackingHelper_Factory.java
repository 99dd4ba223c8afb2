/*
 * Creates ModularityTrackingHelper objects for Dagger from a single ScreenNameProvider dependency.
 * get() resolves it through the stored Provider and passes it to newInstance(), create() wraps a
 * provider in a new factory, and each get() call builds a new helper.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity;

import com.zendemex.tracking.ScreenNameProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModularityTrackingHelper_Factory implements Factory<ModularityTrackingHelper> {
  /**
   * Holds the Provider wrapper; the ScreenNameProvider itself is obtained on each get().
   */
  private final Provider<ScreenNameProvider> screenNameProvider;

  public ModularityTrackingHelper_Factory(Provider<ScreenNameProvider> screenNameProvider) {
    this.screenNameProvider = screenNameProvider;
  }

  @Override
  public ModularityTrackingHelper get() {
    return newInstance(screenNameProvider.get());
  }

  public static ModularityTrackingHelper_Factory create(
      Provider<ScreenNameProvider> screenNameProvider) {
    return new ModularityTrackingHelper_Factory(screenNameProvider);
  }

  public static ModularityTrackingHelper newInstance(ScreenNameProvider screenNameProvider) {
    return new ModularityTrackingHelper(screenNameProvider);
  }
}
