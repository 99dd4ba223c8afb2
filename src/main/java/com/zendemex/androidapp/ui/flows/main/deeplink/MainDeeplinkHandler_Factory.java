/*
 * Supplies MainDeeplinkHandler instances for Dagger. The handler takes no dependencies, so get()
 * and newInstance() both call its no-argument constructor, and create() returns one shared
 * factory.
 */
package com.zendemex.androidapp.ui.flows.main.deeplink;

import dagger.internal.Factory;

public final class MainDeeplinkHandler_Factory implements Factory<MainDeeplinkHandler> {
  @Override
  public MainDeeplinkHandler get() {
    return newInstance();
  }

  public static MainDeeplinkHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainDeeplinkHandler newInstance() {
    return new MainDeeplinkHandler();
  }

  private static final class InstanceHolder {
    private static final MainDeeplinkHandler_Factory INSTANCE = new MainDeeplinkHandler_Factory();
  }
}
