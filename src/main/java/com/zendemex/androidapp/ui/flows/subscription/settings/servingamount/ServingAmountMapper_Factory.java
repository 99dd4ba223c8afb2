/*
 * Builds ServingAmountMapper objects from three dependencies: a shipping price mapper, a product
 * utility and a string provider. The factory stores one provider per dependency, and get() calls
 * each of them once in constructor order and passes the results to newInstance.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.servingamount;

import com.zendemex.androidapp.util.ProductUtil;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServingAmountMapper_Factory implements Factory<ServingAmountMapper> {
  private final Provider<ShippingPriceMapper> shippingPriceMapperProvider;

  private final Provider<ProductUtil> productUtilProvider;

  private final Provider<StringProvider> stringProvider;

  public ServingAmountMapper_Factory(Provider<ShippingPriceMapper> shippingPriceMapperProvider,
      Provider<ProductUtil> productUtilProvider, Provider<StringProvider> stringProvider) {
    this.shippingPriceMapperProvider = shippingPriceMapperProvider;
    this.productUtilProvider = productUtilProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public ServingAmountMapper get() {
    // Each provider is asked once per call, so two get() calls produce two mappers, which may or
    // may not receive distinct dependency instances depending on how each provider is scoped.
    return newInstance(shippingPriceMapperProvider.get(), productUtilProvider.get(), stringProvider.get());
  }

  public static ServingAmountMapper_Factory create(
      Provider<ShippingPriceMapper> shippingPriceMapperProvider,
      Provider<ProductUtil> productUtilProvider, Provider<StringProvider> stringProvider) {
    return new ServingAmountMapper_Factory(shippingPriceMapperProvider, productUtilProvider, stringProvider);
  }

  public static ServingAmountMapper newInstance(ShippingPriceMapper shippingPriceMapper,
      ProductUtil productUtil, StringProvider stringProvider) {
    return new ServingAmountMapper(shippingPriceMapper, productUtil, stringProvider);
  }
}
