/*
 * Creates MyDeliveriesPublisher objects, which need no dependencies. create hands out one shared
 * factory, but get returns a new publisher on every call, so this factory shares no publisher
 * between calls.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDeliveriesPublisher_Factory implements Factory<MyDeliveriesPublisher> {
  @Override
  public MyDeliveriesPublisher get() {
    return newInstance();
  }

  public static MyDeliveriesPublisher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyDeliveriesPublisher newInstance() {
    return new MyDeliveriesPublisher();
  }

  private static final class InstanceHolder {
    private static final MyDeliveriesPublisher_Factory INSTANCE = new MyDeliveriesPublisher_Factory();
  }
}
