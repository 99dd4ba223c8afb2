/*
 * Supplies ProductOptionsMapper instances to a Dagger graph. get() resolves a ProductTypeMapper
 * from the held provider and passes it to newInstance, which calls the constructor.
 */
package com.zendemex.androidapp.data.subscription.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductOptionsMapper_Factory implements Factory<ProductOptionsMapper> {
  private final Provider<ProductTypeMapper> productTypeMapperProvider;

  public ProductOptionsMapper_Factory(Provider<ProductTypeMapper> productTypeMapperProvider) {
    this.productTypeMapperProvider = productTypeMapperProvider;
  }

  @Override
  public ProductOptionsMapper get() {
    // Each call yields a new ProductOptionsMapper.
    return newInstance(productTypeMapperProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved here.
   */
  public static ProductOptionsMapper_Factory create(
      Provider<ProductTypeMapper> productTypeMapperProvider) {
    return new ProductOptionsMapper_Factory(productTypeMapperProvider);
  }

  /**
   * Builds directly from a given ProductTypeMapper.
   */
  public static ProductOptionsMapper newInstance(ProductTypeMapper productTypeMapper) {
    return new ProductOptionsMapper(productTypeMapper);
  }
}
