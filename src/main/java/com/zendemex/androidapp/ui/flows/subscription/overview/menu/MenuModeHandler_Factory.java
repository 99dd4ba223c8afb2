/*
 * Dagger factory for MenuModeHandler. A single factory object is shared, and each get call returns
 * a new handler that starts in VIEW mode.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu;

import dagger.internal.Factory;

public final class MenuModeHandler_Factory implements Factory<MenuModeHandler> {
  @Override
  public MenuModeHandler get() {
    return newInstance();
  }

  public static MenuModeHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuModeHandler newInstance() {
    return new MenuModeHandler();
  }

  private static final class InstanceHolder {
    private static final MenuModeHandler_Factory INSTANCE = new MenuModeHandler_Factory();
  }
}
