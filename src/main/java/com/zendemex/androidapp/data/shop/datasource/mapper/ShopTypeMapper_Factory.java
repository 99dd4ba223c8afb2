/*
 * Supplies ShopTypeMapper instances, which need no dependencies.
 */
package com.zendemex.androidapp.data.shop.datasource.mapper;

import dagger.internal.Factory;

public final class ShopTypeMapper_Factory implements Factory<ShopTypeMapper> {
  @Override
  public ShopTypeMapper get() {
    // Returns a new mapper on every call.
    return newInstance();
  }

  public static ShopTypeMapper_Factory create() {
    // Every call returns the same factory, created once when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static ShopTypeMapper newInstance() {
    return new ShopTypeMapper();
  }

  private static final class InstanceHolder {
    private static final ShopTypeMapper_Factory INSTANCE = new ShopTypeMapper_Factory();
  }
}
