/*
 * Builds ProductDescriptionFormatter objects from a ProductUtil provider. get() asks that provider
 * for a ProductUtil on every call and passes it to the constructor, so the provider decides
 * whether formatters share one ProductUtil.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.mapper;

import com.zendemex.androidapp.util.ProductUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDescriptionFormatter_Factory
    implements Factory<ProductDescriptionFormatter> {
  private final Provider<ProductUtil> productUtilProvider;

  /**
   * The provider is not null-checked here, so a null provider only fails, with a
   * NullPointerException, when get() is first called.
   */
  public ProductDescriptionFormatter_Factory(Provider<ProductUtil> productUtilProvider) {
    this.productUtilProvider = productUtilProvider;
  }

  @Override
  public ProductDescriptionFormatter get() {
    return newInstance(productUtilProvider.get());
  }

  public static ProductDescriptionFormatter_Factory create(
      Provider<ProductUtil> productUtilProvider) {
    return new ProductDescriptionFormatter_Factory(productUtilProvider);
  }

  public static ProductDescriptionFormatter newInstance(ProductUtil productUtil) {
    return new ProductDescriptionFormatter(productUtil);
  }
}
