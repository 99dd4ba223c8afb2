/*
 * Supplies ShopMapper instances to a Dagger graph. get() resolves a ShopTypeMapper from the
 * provider and passes it to newInstance, which calls the mapper constructor.
 */
package com.zendemex.androidapp.data.shop.datasource.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopMapper_Factory implements Factory<ShopMapper> {
  private final Provider<ShopTypeMapper> shopTypeMapperProvider;

  public ShopMapper_Factory(Provider<ShopTypeMapper> shopTypeMapperProvider) {
    this.shopTypeMapperProvider = shopTypeMapperProvider;
  }

  @Override
  public ShopMapper get() {
    // Each call builds a new ShopMapper.
    return newInstance(shopTypeMapperProvider.get());
  }

  public static ShopMapper_Factory create(Provider<ShopTypeMapper> shopTypeMapperProvider) {
    return new ShopMapper_Factory(shopTypeMapperProvider);
  }

  /**
   * Static path for callers that already hold a ShopTypeMapper.
   */
  public static ShopMapper newInstance(ShopTypeMapper shopTypeMapper) {
    return new ShopMapper(shopTypeMapper);
  }
}
