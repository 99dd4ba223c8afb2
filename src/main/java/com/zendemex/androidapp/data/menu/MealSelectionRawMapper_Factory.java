/*
 * Supplies MealSelectionRawMapper objects through the Provider interface; each get call builds a
 * new mapper with its no-argument constructor.
 */
package com.zendemex.androidapp.data.menu;

import javax.inject.Provider;

public final class MealSelectionRawMapper_Factory implements Provider<MealSelectionRawMapper> {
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
   * The JVM initialises this holder on first access, which gives create a single lazily built
   * factory without any locking.
   */
  private static final class InstanceHolder {
    private static final MealSelectionRawMapper_Factory INSTANCE = new MealSelectionRawMapper_Factory();
  }
}
