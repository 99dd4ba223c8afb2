/*
 * Supplies MyMenuPublisher objects, which need no dependencies; get and newInstance always
 * construct a new publisher.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu;

import dagger.internal.Factory;

public final class MyMenuPublisher_Factory implements Factory<MyMenuPublisher> {
  @Override
  public MyMenuPublisher get() {
    return newInstance();
  }

  public static MyMenuPublisher_Factory create() {
    // Returns one shared factory object; the JVM initializes the holder class once, on first
    // access.
    return InstanceHolder.INSTANCE;
  }

  public static MyMenuPublisher newInstance() {
    return new MyMenuPublisher();
  }

  private static final class InstanceHolder {
    private static final MyMenuPublisher_Factory INSTANCE = new MyMenuPublisher_Factory();
  }
}
