/*
 * Supplies ProductTypeMapper instances, which need no dependencies.
 */
package com.zendemex.androidapp.data.subscription.mapper;

import dagger.internal.Factory;

public final class ProductTypeMapper_Factory implements Factory<ProductTypeMapper> {
  @Override
  public ProductTypeMapper get() {
    // Builds a new mapper on every call.
    return newInstance();
  }

  public static ProductTypeMapper_Factory create() {
    // Always returns the one factory held by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static ProductTypeMapper newInstance() {
    return new ProductTypeMapper();
  }

  private static final class InstanceHolder {
    private static final ProductTypeMapper_Factory INSTANCE = new ProductTypeMapper_Factory();
  }
}
