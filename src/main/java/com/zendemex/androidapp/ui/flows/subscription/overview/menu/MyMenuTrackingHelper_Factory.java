/*
 * Builds a MyMenuTrackingHelper from a ScreenNameProvider, fetching that provider's value only
 * when get is called.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu;

import com.zendemex.tracking.ScreenNameProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyMenuTrackingHelper_Factory implements Factory<MyMenuTrackingHelper> {
  private final Provider<ScreenNameProvider> screenNameProvider;

  public MyMenuTrackingHelper_Factory(Provider<ScreenNameProvider> screenNameProvider) {
    this.screenNameProvider = screenNameProvider;
  }

  /**
   * Each call constructs a new helper around whatever ScreenNameProvider the wrapped
   * javax.inject.Provider returns at that moment; create makes a new factory every time.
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
