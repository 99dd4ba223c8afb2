/*
 * Supplies MenuScrollNavigationTrackingHelper with its only dependency, a ScreenNameProvider. The
 * provider is stored by the constructor or by create and is resolved in get, which builds a new
 * helper on every call. Callers that already have a ScreenNameProvider can use newInstance
 * instead.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.view;

import com.zendemex.tracking.ScreenNameProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuScrollNavigationTrackingHelper_Factory implements Factory<MenuScrollNavigationTrackingHelper> {
  /**
   * Despite its name, this field is a Dagger Provider wrapping a ScreenNameProvider. get unwraps
   * it by calling get on it once per helper built.
   */
  private final Provider<ScreenNameProvider> screenNameProvider;

  public MenuScrollNavigationTrackingHelper_Factory(
      Provider<ScreenNameProvider> screenNameProvider) {
    this.screenNameProvider = screenNameProvider;
  }

  @Override
  public MenuScrollNavigationTrackingHelper get() {
    return newInstance(screenNameProvider.get());
  }

  public static MenuScrollNavigationTrackingHelper_Factory create(
      Provider<ScreenNameProvider> screenNameProvider) {
    return new MenuScrollNavigationTrackingHelper_Factory(screenNameProvider);
  }

  public static MenuScrollNavigationTrackingHelper newInstance(ScreenNameProvider screenNameProvider) {
    return new MenuScrollNavigationTrackingHelper(screenNameProvider);
  }
}
