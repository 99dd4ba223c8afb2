/*
 * Creates ShopMapper objects. get() reads a ProductUtil from the stored Provider and forwards it
 * to newInstance, which calls the ShopMapper constructor.
 */
package com.zendemex.androidapp.ui.flows.main.shop.plans;

import com.zendemex.androidapp.util.ProductUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopMapper_Factory implements Factory<ShopMapper> {
  private final Provider<ProductUtil> productUtilProvider;

  public ShopMapper_Factory(Provider<ProductUtil> productUtilProvider) {
    this.productUtilProvider = productUtilProvider;
  }

  @Override
  public ShopMapper get() {
    return newInstance(productUtilProvider.get());
  }

  public static ShopMapper_Factory create(Provider<ProductUtil> productUtilProvider) {
    return new ShopMapper_Factory(productUtilProvider);
  }

  /**
   * Static, so code that already holds a ProductUtil can build a ShopMapper without any Provider
   * or factory object.
   */
  public static ShopMapper newInstance(ProductUtil productUtil) {
    return new ShopMapper(productUtil);
  }
}
