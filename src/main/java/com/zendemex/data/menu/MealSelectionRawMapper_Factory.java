/*
 * Creates a new MealSelectionRawMapper on each get call; create always returns the same factory
 * object.
 */
package com.zendemex.data.menu;

import dagger.internal.Factory;

public final class MealSelectionRawMapper_Factory implements Factory<MealSelectionRawMapper> {
  @Override
  public MealSelectionRawMapper get() {
    return newInstance();
  }

  public static MealSelectionRawMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MealSelectionRawMapper newInstance() {
    return new MealSelectionRawMapper();
  }

  /**
   * This holder class puts off building INSTANCE until create is first called, and the JVM runs
   * that initialization only once.
   */
  private static final class InstanceHolder {
    private static final MealSelectionRawMapper_Factory INSTANCE = new MealSelectionRawMapper_Factory();
  }
}
