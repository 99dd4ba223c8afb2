/*
 * Dagger factory for ListScrollHandler, which takes no dependencies. The factory itself is a
 * single shared object, and each get call creates a fresh handler whose offset starts at zero.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu;

import dagger.internal.Factory;

public final class ListScrollHandler_Factory implements Factory<ListScrollHandler> {
  @Override
  public ListScrollHandler get() {
    return newInstance();
  }

  public static ListScrollHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ListScrollHandler newInstance() {
    return new ListScrollHandler();
  }

  private static final class InstanceHolder {
    private static final ListScrollHandler_Factory INSTANCE = new ListScrollHandler_Factory();
  }
}
