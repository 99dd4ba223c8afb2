/*
 * Dagger factory that builds SeasonalProductMapper with no arguments; create() always returns the
 * one holder-held instance.
 */
package com.zendemex.androidapp.data.seasonal.products.datasource.mapper;

import dagger.internal.Factory;

public final class SeasonalProductMapper_Factory implements Factory<SeasonalProductMapper> {
  @Override
  public SeasonalProductMapper get() {
    return newInstance();
  }

  public static SeasonalProductMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SeasonalProductMapper newInstance() {
    return new SeasonalProductMapper();
  }

  /**
   * INSTANCE is created only when create() first touches this holder.
   */
  private static final class InstanceHolder {
    private static final SeasonalProductMapper_Factory INSTANCE = new SeasonalProductMapper_Factory();
  }
}
