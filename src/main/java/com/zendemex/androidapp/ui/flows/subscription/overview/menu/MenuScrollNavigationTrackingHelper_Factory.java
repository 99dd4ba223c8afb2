/*
 * Dagger factory for MenuScrollNavigationTrackingHelper, which needs no constructor arguments.
 * create hands back one shared factory object built lazily through the holder class, and both get
 * and newInstance return a new helper on every call.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu;

import dagger.internal.Factory;

public final class MenuScrollNavigationTrackingHelper_Factory implements Factory<MenuScrollNavigationTrackingHelper> {
  @Override
  public MenuScrollNavigationTrackingHelper get() {
    return newInstance();
  }

  public static MenuScrollNavigationTrackingHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuScrollNavigationTrackingHelper newInstance() {
    return new MenuScrollNavigationTrackingHelper();
  }

  /**
   * Built on first use of InstanceHolder, which happens only inside create.
   */
  private static final class InstanceHolder {
    private static final MenuScrollNavigationTrackingHelper_Factory INSTANCE = new MenuScrollNavigationTrackingHelper_Factory();
  }
}
