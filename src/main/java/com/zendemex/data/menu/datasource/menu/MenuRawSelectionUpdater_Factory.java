/*
 * Returns a new MenuRawSelectionUpdater from every get, through a single lazily created factory
 * that create keeps handing back.
 */
package com.zendemex.data.menu.datasource.menu;

import dagger.internal.Factory;

public final class MenuRawSelectionUpdater_Factory implements Factory<MenuRawSelectionUpdater> {
  @Override
  public MenuRawSelectionUpdater get() {
    return newInstance();
  }

  public static MenuRawSelectionUpdater_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuRawSelectionUpdater newInstance() {
    return new MenuRawSelectionUpdater();
  }

  /**
   * INSTANCE is built once, on first access to this holder.
   */
  private static final class InstanceHolder {
    private static final MenuRawSelectionUpdater_Factory INSTANCE = new MenuRawSelectionUpdater_Factory();
  }
}
