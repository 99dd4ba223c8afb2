/*
 * Supplies MyMenuPublisher objects, which need no dependencies. get() and newInstance() build a
 * new publisher on each call, while create() returns one shared factory.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu;

import dagger.internal.Factory;

public final class MyMenuPublisher_Factory implements Factory<MyMenuPublisher> {
  @Override
  public MyMenuPublisher get() {
    return newInstance();
  }

  public static MyMenuPublisher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyMenuPublisher newInstance() {
    return new MyMenuPublisher();
  }

  /**
   * The JVM initializes this holder on first use, so INSTANCE is created lazily and only once.
   */
  private static final class InstanceHolder {
    private static final MyMenuPublisher_Factory INSTANCE = new MyMenuPublisher_Factory();
  }
}
