/*
 * Dagger factory for MemorySeasonalMenusDataSource, whose constructor takes no arguments.
 */
package com.zendemex.androidapp.data.seasonal.menus.datasource.memory;

import dagger.internal.Factory;

public final class MemorySeasonalMenusDataSource_Factory implements Factory<MemorySeasonalMenusDataSource> {
  @Override
  public MemorySeasonalMenusDataSource get() {
    return newInstance();
  }

  public static MemorySeasonalMenusDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call builds a new data source, and get() only forwards here.
   */
  public static MemorySeasonalMenusDataSource newInstance() {
    return new MemorySeasonalMenusDataSource();
  }

  /**
   * Class loading creates INSTANCE once, on first access from create().
   */
  private static final class InstanceHolder {
    private static final MemorySeasonalMenusDataSource_Factory INSTANCE = new MemorySeasonalMenusDataSource_Factory();
  }
}
