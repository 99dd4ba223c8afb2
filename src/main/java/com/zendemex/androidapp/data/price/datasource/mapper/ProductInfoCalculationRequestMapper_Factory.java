/*
 * Supplies ProductInfoCalculationRequestMapper objects to Dagger through one shared, stateless
 * factory that builds a new mapper for each get call.
 */
package com.zendemex.androidapp.data.price.datasource.mapper;

import dagger.internal.Factory;

public final class ProductInfoCalculationRequestMapper_Factory implements Factory<ProductInfoCalculationRequestMapper> {
  @Override
  public ProductInfoCalculationRequestMapper get() {
    return newInstance();
  }

  public static ProductInfoCalculationRequestMapper_Factory create() {
    // Every caller receives the same factory, which is created lazily when the nested holder class
    // is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static ProductInfoCalculationRequestMapper newInstance() {
    // This returns a new mapper on each call because the mapper takes no constructor arguments.
    return new ProductInfoCalculationRequestMapper();
  }

  private static final class InstanceHolder {
    private static final ProductInfoCalculationRequestMapper_Factory INSTANCE = new ProductInfoCalculationRequestMapper_Factory();
  }
}
