/*
 * Builds MyMenuTrackingHelper objects from a single ScreenNameProvider dependency. The factory
 * keeps a Provider for it, and each get() asks that Provider for a value and passes it to
 * newInstance, which constructs a new helper.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu;

import com.zendemex.tracking.ScreenNameProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyMenuTrackingHelper_Factory implements Factory<MyMenuTrackingHelper> {
  private final Provider<ScreenNameProvider> screenNameProvider;

  public MyMenuTrackingHelper_Factory(Provider<ScreenNameProvider> screenNameProvider) {
    this.screenNameProvider = screenNameProvider;
  }

  /**
   * Queries the provider on every call, so helpers share a ScreenNameProvider only when the
   * provider returns the same one.
   */
  @Override
  public MyMenuTrackingHelper get() {
    return newInstance(screenNameProvider.get());
  }

  public static MyMenuTrackingHelper_Factory create(
      Provider<ScreenNameProvider> screenNameProvider) {
    return new MyMenuTrackingHelper_Factory(screenNameProvider);
  }

  public static MyMenuTrackingHelper newInstance(ScreenNameProvider screenNameProvider) {
    return new MyMenuTrackingHelper(screenNameProvider);
  }
}
