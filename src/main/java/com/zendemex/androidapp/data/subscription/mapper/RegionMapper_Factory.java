/*
 * Supplies RegionMapper instances, which need no dependencies.
 */
package com.zendemex.androidapp.data.subscription.mapper;

import dagger.internal.Factory;

public final class RegionMapper_Factory implements Factory<RegionMapper> {
  @Override
  public RegionMapper get() {
    // Returns a new RegionMapper each time.
    return newInstance();
  }

  public static RegionMapper_Factory create() {
    // Every call returns the same factory, created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static RegionMapper newInstance() {
    return new RegionMapper();
  }

  private static final class InstanceHolder {
    private static final RegionMapper_Factory INSTANCE = new RegionMapper_Factory();
  }
}
