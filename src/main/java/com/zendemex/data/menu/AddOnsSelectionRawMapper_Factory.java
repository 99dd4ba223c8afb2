/*
 * Hands out a new AddOnsSelectionRawMapper on each get call, while the factory itself is one
 * shared instance that is created lazily.
 */
package com.zendemex.data.menu;

import dagger.internal.Factory;

public final class AddOnsSelectionRawMapper_Factory implements Factory<AddOnsSelectionRawMapper> {
  @Override
  public AddOnsSelectionRawMapper get() {
    return newInstance();
  }

  public static AddOnsSelectionRawMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddOnsSelectionRawMapper newInstance() {
    return new AddOnsSelectionRawMapper();
  }

  /**
   * The JVM builds INSTANCE once, the first time create is used.
   */
  private static final class InstanceHolder {
    private static final AddOnsSelectionRawMapper_Factory INSTANCE = new AddOnsSelectionRawMapper_Factory();
  }
}
