/*
 * Supplies MenuRawListMapper through one shared factory returned by create(); get() and
 * newInstance() both build a fresh mapper with no arguments.
 */
package com.zendemex.data.homeweeks.mapper;

import dagger.internal.Factory;

public final class MenuRawListMapper_Factory implements Factory<MenuRawListMapper> {
  @Override
  public MenuRawListMapper get() {
    return newInstance();
  }

  public static MenuRawListMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuRawListMapper newInstance() {
    return new MenuRawListMapper();
  }

  /**
   * The nested class holds the single factory instance, which is built when the holder class is
   * first initialized.
   */
  private static final class InstanceHolder {
    private static final MenuRawListMapper_Factory INSTANCE = new MenuRawListMapper_Factory();
  }
}
