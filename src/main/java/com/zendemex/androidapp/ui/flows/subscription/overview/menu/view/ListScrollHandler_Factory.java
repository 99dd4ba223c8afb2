/*
 * Factory for ListScrollHandler with no dependencies. create returns a single factory instance
 * that is created on first use, while get and newInstance each return a new handler, so no two
 * handlers built here share an offset.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.view;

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
