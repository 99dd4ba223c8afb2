/*
 * Creates SeasonalBoxProductFamiliesRawMapper instances through a no-argument constructor.
 * create() hands back one shared factory held in a lazily loaded holder class, while get() and
 * newInstance() build a new mapper on every call.
 */
package com.zendemex.features.seasonalbox.data.mapper;

import dagger.internal.Factory;

public final class SeasonalBoxProductFamiliesRawMapper_Factory implements Factory<SeasonalBoxProductFamiliesRawMapper> {
  @Override
  public SeasonalBoxProductFamiliesRawMapper get() {
    return newInstance();
  }

  public static SeasonalBoxProductFamiliesRawMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SeasonalBoxProductFamiliesRawMapper newInstance() {
    return new SeasonalBoxProductFamiliesRawMapper();
  }

  private static final class InstanceHolder {
    private static final SeasonalBoxProductFamiliesRawMapper_Factory INSTANCE = new SeasonalBoxProductFamiliesRawMapper_Factory();
  }
}
