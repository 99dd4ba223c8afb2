/*
 * Supplies HomeWeeksRequestRawMapper, which takes no dependencies, so the factory has no fields
 * and each get() builds a new mapper with its no-argument constructor.
 */
package com.zendemex.data.homeweeks.mapper;

import dagger.internal.Factory;

public final class HomeWeeksRequestRawMapper_Factory implements Factory<HomeWeeksRequestRawMapper> {
  @Override
  public HomeWeeksRequestRawMapper get() {
    return newInstance();
  }

  public static HomeWeeksRequestRawMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeWeeksRequestRawMapper newInstance() {
    return new HomeWeeksRequestRawMapper();
  }

  /**
   * The JVM initializes this holder class only when create() first reads INSTANCE, so the shared
   * factory is created on first use.
   */
  private static final class InstanceHolder {
    private static final HomeWeeksRequestRawMapper_Factory INSTANCE = new HomeWeeksRequestRawMapper_Factory();
  }
}
