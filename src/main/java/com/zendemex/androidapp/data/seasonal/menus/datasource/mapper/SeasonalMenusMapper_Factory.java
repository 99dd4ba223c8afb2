/*
 * Dagger factory that builds SeasonalMenusMapper with no arguments, sharing a single factory
 * instance.
 */
package com.zendemex.androidapp.data.seasonal.menus.datasource.mapper;

import dagger.internal.Factory;

public final class SeasonalMenusMapper_Factory implements Factory<SeasonalMenusMapper> {
  @Override
  public SeasonalMenusMapper get() {
    return newInstance();
  }

  public static SeasonalMenusMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static entry point that builds the mapper directly, without going through a factory instance.
   */
  public static SeasonalMenusMapper newInstance() {
    return new SeasonalMenusMapper();
  }

  private static final class InstanceHolder {
    private static final SeasonalMenusMapper_Factory INSTANCE = new SeasonalMenusMapper_Factory();
  }
}
